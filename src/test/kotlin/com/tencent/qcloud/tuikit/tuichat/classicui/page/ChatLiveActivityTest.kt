/*
 * Opens the Live2D chat for the logged-in user's Live2D AI, the way the chat list does, and
 * follows one visit. The visit covers the greeting, a sent text with its answer, and a chosen
 * dress part. The activity is built from the intent that TUIConversationUtils started, and
 * messages are read through the fragment's chat view. The dress picker is reached by tapping the
 * chat image.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.TestSession
import com.lordalia.baselibrary.data.UserMgr
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Live2D chat, opened for the user's Live2D AI as the chat list does: the AI greets, a text sent
 * is answered, and a dress part chosen is saved on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ChatLiveActivityTest {
    private val server = TestBackend.start("/backend/p9-chat.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun greetsAnswersAndSavesTheDress() {
        TestSession.logIn()
        TUIConversationUtils.startChatLiveActivity(UserMgr.user.live2d_aiuuid)
        val activity = Robolectric.buildActivity(ChatLiveActivity::class.java, TestBackend.nextStarted()).setup().get()
        // Moves the main looper's clock on by 800 ms and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val chat = (activity.supportFragmentManager.findFragmentById(R.id.empty_view) as TUIC2CChatLiveFragment).chatView
        // In this list each item's extra holds its text.
        fun texts() = chat.messageLayout.getmAdapter().dataSource.map { it.extra }
        TestBackend.until { texts() == listOf("I am Yun") }

        chat.findViewById<EditText>(R.id.chat_message_input).setText("Paint me")
        chat.findViewById<View>(R.id.send_btn).performClick()
        // The AI answers with the same line as its greeting, so the list reads greeting, text,
        // answer.
        TestBackend.until { texts() == listOf("I am Yun", "Paint me", "I am Yun") }

        chat.ivImage.performClick()
        fun dress() = activity.window.decorView.findViewById<RecyclerView>(R.id.rv_live_dress)
        // More than one child means the dress list has laid out past its first item.
        TestBackend.until { (dress()?.childCount ?: 0) > 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Taps the second dress item.
        dress().getChildAt(1).performClick()
        TestBackend.until { server.store.table("live2d").isNotEmpty() }
        val saved = server.store.table("live2d").single()
        // The profile string serves as the failure message; the tapped item must have set clothes
        // to 2.
        assertTrue(saved.get("profile").asString, saved.get("profile").asString.contains("\"clothes\":2"))
        assertEquals("2", saved.get("sex").asString)
    }
}
