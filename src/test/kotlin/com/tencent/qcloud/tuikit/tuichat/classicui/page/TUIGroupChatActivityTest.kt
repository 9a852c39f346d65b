/*
 * Opens the group chat for a group with two AI members and checks that the member picked is the
 * one who answers a text. The group is created on the IM server and recorded in the backend's
 * groups table with the same id, user 7 and the member list. The activity is then built from the
 * intent that TUIUtils.startChat started.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.TestSession
import com.belrofen.ailover.util.TUIUtils
import com.google.gson.JsonObject
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter
import im.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The group chat page that TUIUtils.startChat(id, name, 2) opens: the members to pick who
 * answers, a text sent to the group, and the picked member's answer arriving from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class TUIGroupChatActivityTest {
    private val server = TestBackend.start("/backend/p9-chat.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun thePickedMemberAnswers() {
        TestSession.logIn()
        val groupId = ImServer.createGroup("7", "Night", "Work", "", listOf("ai-21", "ai-22"))
        // The row holds the IM group's id, user 7 and the members as a comma-separated list.
        server.store.insert("groups", JsonObject().apply {
            addProperty("group_id", groupId)
            addProperty("uid", 7)
            addProperty("member_list", "ai-21,ai-22")
        })

        TUIUtils.startChat(groupId, "Night", 2)
        val activity = Robolectric.buildActivity(TUIGroupChatActivity::class.java, TestBackend.nextStarted()).setup().get()
        val root = activity.window.decorView
        val members = root.findViewById<RecyclerView>(R.id.rv_group_member)
        // The adapter has three items for the two members, and at least two children must be laid
        // out before child 1 can be tapped.
        TestBackend.until { members.childCount >= 2 && members.adapter!!.itemCount == 3 }
        assertEquals("Night", root.findViewById<TextView>(R.id.tv_group_title).text.toString())
        // The second child is picked as the member who answers.
        members.getChildAt(1).performClick()

        root.findViewById<EditText>(R.id.et_group_input).setText("Who sails?")
        root.findViewById<View>(R.id.tv_group_send).performClick()
        val adapter = root.findViewById<RecyclerView>(R.id.chat_message_layout).adapter as MessageAdapter
        fun texts() = adapter.dataSource.map { it.extra }
        // Two items: the sent text and the picked member's answer.
        TestBackend.until { texts().size == 2 }
        assertEquals(listOf("Who sails?", "Hello, I am Aria"), texts())
    }
}
