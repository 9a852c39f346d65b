/*
 * Drives the AI chat against a fixture backend, sends one text, then opens the smart-reply panel
 * and picks a suggestion. The backend starts in @Before. In @After the chat, if one was opened, is
 * torn down before the backend stops, so the screen does not outlive it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.reply

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.belrofen.ailover.TestBackend
import com.tencent.qcloud.tuikit.tuichat.ChatScreen
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Smart reply in the AI chat: the backend's suggestions, and the picked one in the input. */
@RunWith(RobolectricTestRunner::class)
class IntelligentReplyFragmentTest {
    private lateinit var server: BackendServer
    /**
     * Nullable so stopBackend can skip teardown when the test never got as far as opening the
     * chat.
     */
    private var chat: ActivityController<ChatActivity>? = null

    @Before
    fun startBackend() {
        server = TestBackend.start("/backend/p8-chat.json")
    }

    @After
    fun stopBackend() {
        chat?.pause()?.stop()?.destroy()
        TestBackend.stop()
    }

    @Test
    fun aPickedSuggestionFillsTheInput() {
        val chat = ChatScreen.open(server, "ai-mia").also { this.chat = it }.get()
        ChatScreen.send(chat, "Shall we walk?")
        // Waits for three messages in the list before the panel is asked for suggestions.
        TestBackend.until { ChatScreen.messages(chat).size == 3 }

        chat.findViewById<View>(R.id.iv_intelligent_reply).performClick()
        val panel = chat.findViewById<View>(R.id.more_groups)
        // Suggestions arrive from the backend, so the panel is polled until the expected one
        // appears.
        TestBackend.until { ChatScreen.shown(panel).contains("Shall we walk?") }
        // free uses left, from the backend
        assertEquals(true, chat.findViewById<TextView>(R.id.tv_auto_times).text.endsWith(" 3"))
        // Climbs from the matching text view to the ancestor whose parent is the RecyclerView, and
        // clicks that whole row rather than the inner text.
        generateSequence(ChatScreen.withText(panel, "Shall we walk?")) { it.parent as? View }
            .first { it.parent is RecyclerView }.performClick()

        assertEquals("Shall we walk?", chat.findViewById<EditText>(R.id.chat_message_input).text.toString())
    }
}
