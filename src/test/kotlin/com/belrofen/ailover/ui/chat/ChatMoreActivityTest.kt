package com.belrofen.ailover.ui.chat

import android.os.Looper
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.google.gson.JsonParser
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.shown
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.withText
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Chat "more" page. No code in the tree posts its event "event_chat_more"; it is posted here as a
 * chat would, with the AI's OtherUserInfo (as index/other_info_v4 gives it to the chat), while main is
 * up, and main opens ChatMoreActivity for it. Restarting the chat there restarts it on the backend (its
 * intimacy is reset) and the open chat is greeted afresh.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMoreActivityTest {
    private val server = TestBackend.start("/backend/p8-chat.json")
    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        started.reversed().forEach { it.pause().stop().destroy() }
        TestBackend.stop()
    }

    @Test
    fun restartingTheChatGreetsAgain() {
        server.store.insert("intimacy", JsonParser.parseString("""{"key": "7/$AI", "value": 30}""").asJsonObject)
        LoggedIn.main()
        TUIConversationUtils.startChatActivity(AI)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, TestBackend.nextStarted()).setup().also { started.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        TestBackend.until { shown(chat).contains(GREETING) }
        while (shadowOf(chat.application).nextStartedActivity != null) Unit // the permission requests on the way

        EventInfoUtils.postInfo("event_chat_more", LJWeb.service.getOtherUserInfo(AI).execute().body()!!.data)
        val intent = TestBackend.nextStarted()
        assertEquals(ChatMoreActivity::class.java.name, intent.component?.className)
        val more = Robolectric.buildActivity(ChatMoreActivity::class.java, intent).setup().also { started.add(it) }.get()
        more.binding.rlRestartChat.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        withText(more.window.decorView, "重启").performClick()

        TestBackend.until { more.isFinishing }
        assertEquals(null, server.store.find("intimacy", "key", "7/$AI"))
        TestBackend.until { shown(chat).count { it == GREETING } == 2 }
    }

    private companion object {
        const val AI = "ai-mia"
        const val GREETING = "Hello, I am Mia."
    }
}
