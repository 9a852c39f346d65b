/*
 * Exercises GroupChatSettingActivity against two fakes: the IM server holds the group's name,
 * members and messages, and the backend store holds the group record. The test creates the group
 * in IM and mirrors it in the groups table. It then opens the settings screen twice through the
 * local open helper, which waits each time for the name and the member grid to load. It renames
 * the group (checked in IM and on screen), restarts it (the screen finishes and the members'
 * greetings land in the user's conversation) and dismisses it (the backend record goes). All steps
 * share one group id, and the order matters because the second open waits for the new name.
 */
package com.belrofen.ailover.ui.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.TestSession
import com.google.gson.JsonObject
import im.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Group settings, opened as the main screen does on EVENT_CHATGROUP_SET: name and members from
 * IM, rename in IM, restart (the members greet again) and dismiss on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatSettingActivityTest {
    private val server = TestBackend.start("/backend/p9-chat.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun renamesRestartsAndDismisses() {
        TestSession.logIn()
        // Creates the group owned by user 7 with the two AI members; the returned id keys both the
        // IM group and the backend record.
        val groupId = ImServer.createGroup("7", "Night", "Work", "", listOf("ai-21", "ai-22"))
        // The backend record uses the same id and lists the members as one comma-joined string.
        server.store.insert("groups", JsonObject().apply {
            addProperty("group_id", groupId)
            addProperty("uid", 7)
            addProperty("member_list", "ai-21,ai-22")
        })
        fun open(name: String): GroupChatSettingActivity {
            val intent = Intent().setClass(RuntimeEnvironment.getApplication(), GroupChatSettingActivity::class.java).putExtra("id", groupId)
            val activity = Robolectric.buildActivity(GroupChatSettingActivity::class.java, intent).setup().get()
            // Both conditions must hold, since they load separately; the grid shows three children
            // although the group has two members.
            TestBackend.until { activity.binding.tvGroupName.text == name && activity.binding.gvChoosed.childCount == 3 }
            return activity
        }
        // Dialogs are looked up in the window's decor view rather than in the binding.
        fun View.confirm() = findViewById<View>(R.id.tv_confirm).performClick()

        var activity = open("Night")
        activity.binding.rlGroupName.performClick()
        activity.window.decorView.findViewById<EditText>(R.id.et_content).setText("Day")
        activity.window.decorView.confirm()
        // Waits for IM to hold the new name before checking the label on screen.
        TestBackend.until { ImServer.group(groupId).name == "Day" }
        assertEquals("Day", activity.binding.tvGroupName.text.toString())
        // Advances the clock 1.1 s so the rename dialog is gone before the restart dialog opens
        // and its confirm is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        TestBackend.until { activity.window.decorView.findViewById<View>(R.id.et_content) == null }

        activity.binding.rlRestart.performClick()
        activity.window.decorView.confirm()
        // Restart ends by finishing the screen.
        TestBackend.until { activity.isFinishing }
        val conv = ImServer.conv("7", "group_$groupId")
        // Each AI member's greeting arrives in user 7's group conversation, in member order.
        assertEquals(listOf("Hello, I am Aria", "Ahoy"), ImServer.messages("7", conv).map { it.textElem.text })

        // The group now carries the new name, so open waits for Day.
        activity = open("Day")
        activity.binding.tvDelete.performClick()
        activity.window.decorView.confirm()
        TestBackend.until { activity.isFinishing }
        // Dismissing leaves no groups row with this id.
        assertTrue(server.store.table("groups").none { it.get("group_id").asString == groupId })
    }
}
