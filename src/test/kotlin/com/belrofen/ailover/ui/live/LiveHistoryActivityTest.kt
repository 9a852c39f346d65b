/*
 * Opens LiveHistoryActivity for the C2C chat with ai-21 after putting two messages in IM. It then
 * reads the LiveMessageAdapter's data to check the history and its selection. The activity gets
 * the chat id and a ChatInfo as extras under GoCode.STRING and GoCode.BEAN. The history lists
 * three items, and a plain tap on the middle one selects only that message.
 */
package com.belrofen.ailover.ui.live

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.TestSession
import com.belrofen.ailover.logic.common.GoCode
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.LiveMessageAdapter
import im.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Live-chat history, opened as the main screen does on EVENT_SHOW_LIVE2D: the messages of that
 * chat, shown with checkboxes; tapping a message checks it.
 */
@RunWith(RobolectricTestRunner::class)
class LiveHistoryActivityTest {
    private val backend = TestBackend.start("/backend/p9-chat.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun showsTheChatAndChecksAMessage() {
        TestSession.logIn()
        ImServer.sendC2CText("ai-21", "7", "Hello, I am Aria")
        ImServer.sendC2CText("7", "ai-21", "Hi Aria") // the AI answers with its greeting
        val app = RuntimeEnvironment.getApplication()
        val chat = ChatInfo().apply {
            id = "ai-21"
            type = ChatInfo.TYPE_C2C
            chatName = "Aria"
        }
        // Both extras name the same chat, ai-21.
        val intent = Intent(app, LiveHistoryActivity::class.java).putExtra(GoCode.STRING, "ai-21").putExtra(GoCode.BEAN, chat)
        val activity = Robolectric.buildActivity(LiveHistoryActivity::class.java, intent).setup().get()
        val list = activity.binding.chatMessageLayout
        val adapter = list.adapter as LiveMessageAdapter
        // Maps each item to its extra, which holds the message text.
        fun texts() = adapter.dataSource.map { it.extra }
        // Waits for three items rather than two: the greeting appears again after Hi Aria.
        TestBackend.until { texts().size == 3 }
        assertEquals(listOf("Hello, I am Aria", "Hi Aria", "Hello, I am Aria"), texts())

        // the history stays in multi-select: tapping a message checks it
        fun View.message(): View? = if (isLongClickable) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).message() } }
        // Waits for at least three rows to be laid out before picking one.
        TestBackend.until { list.childCount >= 3 }
        // With three rows the second-to-last is Hi Aria, the middle message.
        list.getChildAt(list.childCount - 2).message()!!.performClick()
        assertEquals(listOf("Hi Aria"), adapter.selectedItem.map { it.extra })
    }
}
