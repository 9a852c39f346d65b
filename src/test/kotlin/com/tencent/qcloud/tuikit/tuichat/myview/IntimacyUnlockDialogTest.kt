/*
 * Opens Mia's chat as the conversation list does, with a fixture that starts her intimacy at 20. A
 * reply is then posted through ImServer carrying new intimacy and the theatre pop flag. The test
 * checks that the header shows the new value, the unlock dialog appears, and confirming starts
 * script creation for that AI. The controller is kept so @After can destroy it before the backend
 * stops.
 */
package com.tencent.qcloud.tuikit.tuichat.myview

import android.widget.TextView
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.ai.activity.CreateScriptActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.click
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.shown
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import im.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Intimacy: an AI reply carrying new intimacy and the theatre pop shows them; confirming opens script creation. */
@RunWith(RobolectricTestRunner::class)
class IntimacyUnlockDialogTest {
    private lateinit var server: BackendServer
    private var chat: ActivityController<ChatActivity>? = null

    @Before
    fun startBackend() {
        server = TestBackend.start("/backend/p8-intimacy.json")
    }

    @After
    fun stopBackend() {
        chat?.pause()?.stop()?.destroy()
        TestBackend.stop()
    }

    @Test
    fun theTheatreUnlockOpensScriptCreationForTheAi() {
        // Logs the user in through the main path before any chat is opened.
        LoggedIn.main()
        TUIConversationUtils.startChatActivity("ai-mia")
        // Built from the intent the conversation utility started, so the chat gets the same extras
        // as in the app.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, TestBackend.nextStarted()).setup().also { this.chat = it }.get()
        // Waits for the fixture's starting intimacy of 20 before any reply arrives.
        TestBackend.until { chat.findViewById<TextView>(R.id.tv_heart_rate).text.toString() == "20" }

        val reply = V2TIMManager.getMessageManager().createTextMessage("I feel closer to you.")
        // msg_intimacy carries the new value of 21, and story_intimacy_pop set to 1 asks for the
        // theatre dialog.
        reply.cloudCustomData = """{"msg_id":"m-1","msg_intimacy":"21","story_intimacy_pop":1}"""
        ImServer.post(reply, "ai-mia", "7", null)

        TestBackend.until { shown(chat).contains("解锁与TA的剧场") }
        // The header takes the new intimacy from the reply's custom data.
        assertEquals("21", chat.findViewById<TextView>(R.id.tv_heart_rate).text.toString())
        assertEquals(true, shown(chat).contains("20亲密度达成，你可以在聊天框-更多，进入剧场。"))
        click(chat, "tv_confirm")

        val next = TestBackend.nextStarted()
        assertEquals(CreateScriptActivity::class.java.name, next.component?.className)
        // The AI is handed to script creation under the ai_uuid extra.
        assertEquals("ai-mia", next.getStringExtra("ai_uuid"))
    }
}
