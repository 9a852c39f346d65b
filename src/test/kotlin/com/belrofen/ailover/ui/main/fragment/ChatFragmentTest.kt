/*
 * Seeds the IM server with two messages from one AI to user 7, then launches the main screen and
 * finds its single ChatFragment. The test checks the conversation row, its unread count and the
 * badge on the chat tab. A tap must open the chat with the AI's id, and a long press followed by
 * the menu and the confirm dialog must delete the conversation both on screen and on the IM
 * server.
 */
package com.belrofen.ailover.ui.main.fragment

import android.view.View
import android.widget.ListView
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.MainScreens
import im.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Chat tab: the conversations the IM holds, with unread counts; tapping one opens its chat; long-press deletes. */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    @Before
    fun startBackend() {
        TestBackend.start()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun conversationsShowWithUnreadCountsOpenTheirChatAndDeleteOnLongPress() {
        // The AI is registered and its messages are sent before launch, so the conversation
        // already exists when the list first loads.
        ImServer.registerUser("ai-ava", "sig-ava", "Ava", "")
        ImServer.sendC2CText("ai-ava", "7", "你好呀")
        ImServer.sendC2CText("ai-ava", "7", "在吗")
        val main = MainScreens.launch()
        val chat = main.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        val list = chat.binding.conversationLayout.conversationList
        MainScreens.settle { MainScreens.texts(chat.binding.conversationLayout).contains("Ava") }

        val texts = MainScreens.texts(chat.binding.conversationLayout)
        // "2" is the unread count of the two messages sent, and "在吗" is the last one sent, which
        // the row shows.
        assertTrue(texts.containsAll(listOf("Ava", "在吗", "2")))
        // The badge on tab index 2, the chat tab, carries the same unread count.
        assertEquals("2", main.binding.tabLayout.getMsgView(2).text.toString())

        // The conversation is read at adapter position 1.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        row.performClick()
        val open = MainScreens.next()
        assertEquals("ChatActivity", open.component!!.className.substringAfterLast('.'))
        assertEquals("ai-ava", open.getStringExtra("chatId"))

        // A long press opens a popup menu; its first item (position 0) asks for a dialog, which is
        // confirmed by finding the button whose text is "确定".
        row.performLongClick()
        val menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(com.belrofen.ailover.R.id.pop_list)
        menu.performItemClick(menu.getChildAt(0), 0, 0)
        val sure = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(sure, "确定", View.FIND_VIEWS_WITH_TEXT)
        sure.first().performClick()
        MainScreens.settle(2_000)
        assertFalse(MainScreens.texts(chat.binding.conversationLayout).contains("Ava"))
        // The deletion must reach the IM server too, leaving user 7 with no conversations.
        assertTrue(ImServer.conversations("7").isEmpty())
    }
}
