/*
 * Starts the create-group screen for a logged-in user and waits for two recent AIs and a zero uses
 * count. It picks both AIs and names the group. The first create tap goes through the confirm
 * dialog to use the group-owner card and raise uses to 1. After a 1100 ms pause, the second tap
 * creates the group. The stored group, the IM group's members, the intent's group info and the
 * spent card are then checked.
 */
package com.belrofen.ailover.ui.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.TestSession
import com.lordalia.baselibrary.bean.other.GoGroupRelationInfo
import im.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Create a group chat: two recent AIs chosen, the creation used up so the group-owner card is
 * used first, then the group is created on the backend and in IM and its relations page opens.
 */
@RunWith(RobolectricTestRunner::class)
class CreateGroupChatActivityTest {
    /**
     * Started as the test instance is constructed and stopped in the After hook.
     */
    private val server = TestBackend.start("/backend/p9-chat.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun usesTheCardAndCreatesTheGroup() {
        TestSession.logIn()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(CreateGroupChatActivity::class.java, Intent(app, CreateGroupChatActivity::class.java)).setup().get()
        val b = activity.binding
        val recent = b.recentList
        // Both the recent list and the uses count must be loaded, so the first create tap takes
        // the no-uses path.
        TestBackend.until { recent.childCount == 2 && b.leftTimesText.text == "剩余次数：0" }
        assertEquals("Bo", recent.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        recent.getChildAt(0).performClick()
        // The count starts with the user included, so one picked AI gives 2 of 3 and two give 3 of
        // 3.
        TestBackend.until { b.countText.text == "添加聊天的人（2/3）" }
        recent.getChildAt(1).performClick()
        TestBackend.until { b.countText.text == "添加聊天的人（3/3）" }
        b.editName.setText("Night")

        b.createLayout.performClick()
        // The confirm dialog's button is found by id in the window's views and clicked to use the
        // card.
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.until { b.leftTimesText.text == "剩余次数：1" }
        // Advances the main looper by 1100 ms before the second create tap, so that anything the
        // first tap posted with a delay up to that time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        b.createLayout.performClick()

        val next = TestBackend.nextStarted()
        assertEquals(GroupChatRelationActivity::class.java.name, next.component!!.className)
        val group = server.store.table("groups").last()
        // The newest groups row holds both AIs as a comma-joined list.
        assertEquals("ai-22,ai-21", group.get("member_list").asString)
        val info = next.getSerializableExtra("group_info") as GoGroupRelationInfo
        assertEquals(GoGroupRelationInfo(group.get("group_id").asString, "Night", 1), info)
        // The IM group lists the user's id first, followed by the two AIs.
        assertEquals(listOf("7", "ai-22", "ai-21"), ImServer.group(info.group_id).members)
        // The owned count of props id 51 is zero after the card is used.
        assertEquals(0, server.store.table("props_owned").first { it.get("props_id").asInt == 51 }.get("count").asInt)
    }
}
