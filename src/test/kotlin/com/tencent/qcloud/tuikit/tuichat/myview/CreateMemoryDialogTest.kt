/*
 * Walks the "save as memory" path end to end against a chat fixture. A long press on the AI's
 * greeting opens a popup whose save item shows the message picker dialog. Two rows are ticked
 * there and the create button starts CreateMemoryV2Activity, which is built from the started
 * intent, filled in and saved. The test then checks the backend's memoirs row and opens
 * MemoryDetailActivity on its id. Both screens' controllers are kept in fields so @After can tear
 * them down, the creation screen before the chat.
 */
package com.tencent.qcloud.tuikit.tuichat.myview

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.mine.MemoryDetailActivity
import com.tencent.qcloud.tuikit.tuichat.ChatScreen
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.bubble
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.messages
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.send
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.views
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.withText
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.CreateMemoryV2Activity
import im.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Create a memory from chat messages: "save as memory" on a message of the AI chat opens the
 * message picker; the chosen messages go to the creation screen, which saves them with the title
 * and visibility to the backend, the first of them as its cover; the memory then shows them.
 */
@RunWith(RobolectricTestRunner::class)
class CreateMemoryDialogTest {
    /**
     * Started as the instance is built, so each test gets its own backend.
     */
    private val server = TestBackend.start("/backend/p8-chat.json")
    private var chat: ActivityController<ChatActivity>? = null
    /**
     * Set only once the creation screen is built, so teardown skips it if the test stops earlier.
     */
    private var create: ActivityController<CreateMemoryV2Activity>? = null

    @After
    fun stop() {
        create?.pause()?.stop()?.destroy()
        chat?.pause()?.stop()?.destroy()
        TestBackend.stop()
    }

    @Test
    fun savesTheChosenMessagesAsAMemory() {
        val chat = ChatScreen.open(server, AI).also { this.chat = it }.get()
        // The greeting must be there before sending, or the message count of 3 would not mean
        // greeting, text and reply.
        TestBackend.until { messages(chat).contains(GREETING) }
        send(chat, "Shall we walk?")
        TestBackend.until { messages(chat).size == 3 }

        bubble(chat, GREETING).performLongClick()
        // The popup is found through Robolectric's latest popup window, and its save item is
        // matched by the same string resource the chat uses.
        withText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, chat.getString(R.string.chat_pop_save)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        lateinit var list: RecyclerView
        // The lambda returns false until the picker dialog exists, and it assigns list only when
        // it does.
        TestBackend.until {
            list = views(chat.window.decorView).filterIsInstance<CreateMemoryDialog>().firstOrNull()
                ?.findViewById(R.id.chat_message_layout) ?: return@until false
            // At least three rows means the picker has loaded every message of the chat.
            list.adapter!!.itemCount >= 3
        }
        // Finds the row of the picker holding the given text by walking up to the view whose
        // parent is the list itself.
        fun row(text: String) = views(list).first { it is TextView && it.text.toString() == text }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.parent === list } }
        // Ticked in reverse chat order. The expected content below is built from the first two
        // stored messages in conversation order.
        row("Shall we walk?").performClick()
        row(GREETING).performClick() // the first greeting
        // Only the visible tv_create is clicked, since the window may hold more than one view with
        // that id.
        views(chat.window.decorView).first { it.id == R.id.tv_create && it.isShown }.performClick()

        val intent = TestBackend.nextStarted()
        // The create button must start the creation screen and no other.
        assertEquals(CreateMemoryV2Activity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(CreateMemoryV2Activity::class.java, intent).setup().also { create = it }.get()
        screen.findViewById<TextView>(R.id.et_title).text = "Our first walk"
        // Private is expected to reach the backend as visibility "2".
        screen.findViewById<View>(R.id.tv_private).performClick()
        screen.findViewById<View>(R.id.tv_save).performClick()

        TestBackend.until { server.store.table("memoirs").isNotEmpty() }
        val memory = server.store.table("memoirs").single()
        // Each message is identified as seq_random_timestamp, and the chosen ids are joined with
        // commas.
        val chosen = ImServer.messages("7", ImServer.conv("7", "c2c_$AI")).take(2).map { "${it.seq}_${it.random}_${it.timestamp}" }
        // the cover is the first (up to five) of the chosen messages
        assertEquals(listOf(AI, "Our first walk", "2", chosen.joinToString(","), chosen.joinToString(",")),
            listOf("ai_uuid", "title", "visibility", "content", "cover").map { memory[it].asString })
        // Saving closes the creation screen once the backend has answered.
        TestBackend.until { screen.isFinishing }

        // the memory then shows the chosen messages
        val detailIntent = Intent(RuntimeEnvironment.getApplication(), MemoryDetailActivity::class.java).putExtra(GoCode.ID, memory["id"].asString)
        val detail = Robolectric.buildActivity(MemoryDetailActivity::class.java, detailIntent).setup()
        // The memory must show both chosen messages, loaded back from the backend.
        TestBackend.until { ChatScreen.shown(detail.get().window.decorView).containsAll(listOf(GREETING, "Shall we walk?")) }
        detail.pause().stop().destroy()
    }

    private companion object {
        /**
         * The AI whose chat is opened and whose greeting is the first message.
         */
        const val AI = "ai-mia"
        const val GREETING = "Hello, I am Mia."
    }
}
