/*
 * Drives GroupChatRelationActivity end to end against the backend loaded from p9-chat.json. The
 * activity is opened with a GoGroupRelationInfo extra. The test waits for the relation list to
 * fill, then types a background and one relation, switches the speaker and commits. It checks both
 * sides of the result: the next started activity is the group chat for the same id, and the
 * backend's groups table holds the background, the chosen speaker and the typed relation. The
 * backend starts in a field initializer and stops in the @After method.
 */
package com.belrofen.ailover.ui.chat

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.TestSession
import com.lordalia.baselibrary.bean.other.GoGroupRelationInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Group background and member relations, as the new group opens it: the pairs of members from
 * the backend, a background and a relation typed and saved, then the group chat opens.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatRelationActivityTest {
    /**
     * Started when the test instance is built, before the test method runs; its store is what the
     * final assertions read.
     */
    private val server = TestBackend.start("/backend/p9-chat.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun savesBackgroundAndRelationThenOpensTheGroup() {
        TestSession.logIn()
        val app = RuntimeEnvironment.getApplication()
        // The activity reads the group from the group_info extra; the commit passes the id g-1 on
        // as chatId.
        val intent = Intent(app, GroupChatRelationActivity::class.java).putExtra("group_info", GoGroupRelationInfo("g-1", "Night", 1))
        val activity = Robolectric.buildActivity(GroupChatRelationActivity::class.java, intent).setup().get()
        val b = activity.binding
        val list = b.lvAiRelation
        // The list fills asynchronously from the backend. Of its three rows, row 0 carries the
        // user's own label and row 2 names the AI Bo.
        TestBackend.until { list.childCount == 3 }
        assertEquals("我", list.getChildAt(0).findViewById<TextView>(R.id.tv_me).text.toString())
        assertEquals("Bo", list.getChildAt(2).findViewById<TextView>(R.id.tv_ai_name).text.toString())
        // The speaker starts as Aria.
        assertEquals("Aria", b.tvSpeakerName.text.toString())

        b.etBackground.setText("On a night ship")
        list.getChildAt(2).findViewById<EditText>(R.id.et_relation).setText("Rivals")
        // Cycles the speaker from Aria to Bo; Bo's id, ai-22, is what the commit saves as ai_uuid.
        b.ivChangeSpeaker.performClick()
        assertEquals("Bo", b.tvSpeakerName.text.toString())
        b.tvCommit.performClick()

        // The commit's started intent must target the group chat.
        val next = TestBackend.nextStarted()
        assertEquals(TUIGroupChatActivity::class.java.name, next.component!!.className)
        assertEquals("g-1", next.getStringExtra("chatId"))
        val group = server.store.table("groups").first()
        assertEquals("On a night ship", group.get("background_description").asString)
        assertEquals("ai-22", group.get("ai_uuid").asString)
        // The relation typed in row 2 is appended as the last entry of identities, pairing ai-21
        // with ai-22; joining the three fields lets one assertion check them all.
        val last = group.getAsJsonArray("identities").last().asJsonObject
        assertEquals("ai-21 ai-22 Rivals", "${last.get("left_id").asString} ${last.get("right_id").asString} ${last.get("identity").asString}")
    }
}
