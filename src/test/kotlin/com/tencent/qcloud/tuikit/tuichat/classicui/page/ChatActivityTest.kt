/*
 * Runs the AI one-to-one chat under Robolectric with the test backend seeded from a fixture and
 * the in-process IM server. The tests cover sending, the greeting, history paging, resend, reply
 * rewording, rollback, the AI card, intimacy, late arrivals, a late background and scene images.
 * Each test opens the chat through the private open(), which records the controller in chat so
 * stopBackend can pause, stop and destroy it before the backend stops. Waits poll the adapter or
 * the shown views through TestBackend.until, and the backend store's tables show what the app
 * posted.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Store
import com.google.gson.JsonParser
import com.lordalia.baselibrary.constant.AppConfig
import java.io.File
import com.belrofen.ailover.TestBackend
import com.sun.net.httpserver.HttpServer
import com.tencent.qcloud.tuikit.tuichat.ChatScreen
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.bubble
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.click
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.messages
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.msgId
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.send
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.shown
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.withText
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.imsdk.v2.V2TIMCallback
import im.ImServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * AI chat: opened after the IM login as the program opens it
 * (TUIConversationUtils.startChatActivity), against the backend and IM stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private lateinit var server: BackendServer
    /**
     * Set by open(); a test that destroys the activity itself either sets this to null or reopens
     * and replaces it, so teardown never destroys the same activity twice.
     */
    private var chat: ActivityController<ChatActivity>? = null

    @Before
    fun startBackend() {
        server = TestBackend.start("/backend/p8-chat.json")
    }

    @After
    fun stopBackend() {
        // The activity is torn down before the backend stops, so it does not outlive the server it
        // talks to.
        chat?.pause()?.stop()?.destroy()
        TestBackend.stop()
    }

    @Test
    fun openingGreetsAndATextGetsTheAiReplyOnEveryVisit() {
        val chat = open()
        TestBackend.until { shown(chat).contains(GREETING) }

        send(chat, "Shall we walk?")

        // The greeting shown twice means the AI answered the text with the same line.
        TestBackend.until { shown(chat).count { it == GREETING } == 2 }
        // Only the user's text lands in the c2c table; the greeting is not stored there.
        assertEquals(listOf("Shall we walk?"), server.store.table("c2c").map { it["text"].asString })
        // Keeping just these two texts checks their order on screen: greeting, user text, then the
        // AI's reply.
        assertEquals(listOf(GREETING, "Shall we walk?", GREETING), shown(chat).filter { it == GREETING || it == "Shall we walk?" })

        // the greeted chat, opened again, still takes a text
        this.chat!!.pause().stop().destroy()
        val again = open()
        // A filled heart-rate label shows that the reopened page has loaded its data before
        // anything is typed.
        TestBackend.until { again.findViewById<TextView>(R.id.tv_heart_rate).text.isNotEmpty() }
        assertEquals(true, again.findViewById<View>(R.id.chat_message_input).isShown)
        send(again, "Tell me more.")
        TestBackend.until { messages(again).takeLast(2) == listOf("Tell me more.", GREETING) }
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val chat = open()
        TestBackend.until { shown(chat).contains(GREETING) }

        send(chat, "")

        // User 7's conversation with the AI still holds only the greeting, so the empty send
        // reached neither IM nor the backend.
        assertEquals(1, ImServer.messages("7", ImServer.conv("7", "c2c_$AI")).size)
        assertEquals(0, server.store.table("c2c").size)
    }

    @Test
    fun olderHistoryPagesInAtTheTop() {
        // 25 lines arrive from the AI before the chat opens; with the greeting that makes 26
        // messages.
        for (i in 1..25) ImServer.sendC2CText(AI, "7", "line $i")
        val chat = open()
        val list = (chat.supportFragmentManager.fragments[0] as TUIC2CChat2Fragment).chatView.messageLayout
        TestBackend.until { messages(chat).contains(GREETING) }
        assertEquals((6..25).map { "line $it" } + GREETING, messages(chat))

        // the user scrolls to the top
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Passes the idle scroll state to the list while it sits at the top; this is what asks for
        // older history.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)

        // 26 items, i.e. 25 lines plus the greeting, so the five older lines were added above.
        TestBackend.until { messages(chat).size == 26 }
        assertEquals((1..25).map { "line $it" } + GREETING, messages(chat))
    }

    @Test
    fun aFailedTextSentAgainMovesBelowTheLaterOne() {
        val chat = open()
        TestBackend.until { messages(chat).contains(GREETING) }
        // the IM connection is down: both texts fail, and sending the first again fails too
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        send(chat, "Shall we walk?")
        send(chat, "Are you there?")
        // Three items: the greeting plus both failed texts.
        TestBackend.until { messages(chat).size == 3 }

        // The long press opens the message popup; its resend entry is found by its string in the
        // latest popup window.
        bubble(chat, "Shall we walk?").performLongClick()
        withText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, chat.getString(R.string.chat_pop_resend)).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The resent text moves to the end, below the later text that also failed.
        val texts = listOf(GREETING, "Are you there?", "Shall we walk?")
        assertEquals(texts, messages(chat))
        // The adapter's order and the order on screen must agree.
        assertEquals(texts, shown(chat).filter { it in texts })
    }

    @Test
    fun anotherWordingForTheAiReplyIsSentToTheBackend() {
        val chat = open()
        TestBackend.until { messages(chat).contains(GREETING) }
        // The greeting is the last IM message at this point, so its msg_id is the one the reply
        // edit must carry.
        val greetingId = msgId(ImServer.messages("7", ImServer.conv("7", "c2c_$AI")).last())

        // The resend icon sits beside the bubble, inside its parent, and asks for other wordings
        // of the AI's reply.
        bubble(chat, GREETING).parent.let { it as View }.findViewById<View>(R.id.iv_resend).performClick()
        TestBackend.until { shown(chat).contains(TEA) }
        // Walks up from the wording's text to the row directly inside the RecyclerView and taps
        // it, then confirms.
        generateSequence(withText(chat.window.decorView, TEA)) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        click(chat, "tv_confirm")

        TestBackend.until { server.store.table("ai_replies").isNotEmpty() }
        val edit = server.store.table("ai_replies").single()
        // The single edit row holds the AI, the original message id and the chosen wording, in
        // that order.
        assertEquals(listOf(AI, greetingId, TEA), listOf("ai_uuid", "msg_id", "msg_text").map { edit[it].asString })
    }

    @Test
    fun rollingBackToAReplyClearsWhatCameAfter() {
        val chat = open()
        TestBackend.until { messages(chat).contains(GREETING) }
        Thread.sleep(1100) // the later messages need a later second
        send(chat, "Shall we walk?")
        TestBackend.until { messages(chat).size == 3 }
        // first() is the greeting here, the oldest message in the conversation.
        val greetingId = msgId(ImServer.messages("7", ImServer.conv("7", "c2c_$AI")).first())

        bubble(chat, GREETING).performLongClick()
        withText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, chat.getString(R.string.chat_pop_backtrack)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Taps the confirmation dialog's button, found by its exact literal text.
        withText(chat.window.decorView, "确认").performClick()

        // Rolling back to the greeting removes the user's text and the AI's answer, leaving one
        // item.
        TestBackend.until { messages(chat) == listOf(GREETING) }
        assertEquals(greetingId, server.store.table("chat_backs").single()["msg_id"].asString)
    }

    @Test
    fun theAiCardAsksForTheAiDetail() {
        val chat = open()
        TestBackend.until { messages(chat).contains(GREETING) }
        val posted = mutableListOf<EventInfo<*>>()
        // observeForever has no lifecycle owner, so this observer collects every EventInfo posted
        // from here on.
        LiveEventBus.get(EventInfo::class.java).observeForever { posted.add(it) }

        chat.findViewById<View>(R.id.iv_check_info).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, shown(chat).contains("Mia"))
        click(chat, "iv_head")

        // the home screen under the chat opens AIDetailV3Activity for this event
        assertEquals(listOf("event_to_aidetail" to AI), posted.map { it.code to it.content })
    }

    @Test
    fun aReplyInAnotherChatLeavesThisChatsIntimacy() {
        val chat = open()
        val heart = chat.findViewById<TextView>(R.id.tv_heart_rate)
        TestBackend.until { messages(chat).contains(GREETING) && heart.text.isNotEmpty() }
        val before = heart.text.toString()

        val other = V2TIMManager.getMessageManager().createTextMessage("Hi, it is Leo.")
        other.cloudCustomData = """{"msg_id":"m-9","msg_intimacy":"55"}"""
        // The message comes from another AI, ai-leo, and carries its own intimacy value; this
        // chat's label must keep the value read earlier.
        ImServer.post(other, "ai-leo", "7", null)
        TestBackend.settle()

        assertEquals(before, heart.text.toString())
    }

    @Test
    fun aTextArrivingAfterTheChatIsLeftIsNotTakenByIt() {
        val chat = open()
        TestBackend.until { messages(chat).contains(GREETING) }
        // The adapter is kept before the activity is destroyed so that its data can still be read
        // afterwards.
        val list = (chat.supportFragmentManager.fragments[0] as TUIC2CChat2Fragment).chatView.messageLayout.getmAdapter()
        this.chat!!.pause().stop().destroy()
        this.chat = null

        ImServer.sendC2CText(AI, "7", "Are you still there?")
        TestBackend.settle()

        // Only the greeting remains: the later IM text was not added to the adapter of the chat
        // that was left.
        assertEquals(listOf(GREETING), list.dataSource.map { (it as TextMessageBean).text })
    }

    @Test
    fun aPropsRequestThatFailsLeavesTheChatOpen() {
        val chat = open()
        TestBackend.until { messages(chat).contains(GREETING) }
        // Settling first lets the opening requests finish, so that after going offline only the
        // props request fails.
        TestBackend.settle()
        TestBackend.offline()

        chat.findViewById<View>(R.id.tv_improve_memory).performClick()
        TestBackend.settle()

        // The failed request must not finish the activity.
        assertEquals(false, chat.isFinishing)
    }

    @Test
    fun aBackgroundThatArrivesAfterTheChatIsLeftIsNoCrash() {
        // the operator's chat background, from a host that answers only when let
        val asked = CountDownLatch(1)
        // The handler counts down asked and then blocks on answer, so the test decides when the
        // image is delivered.
        val answer = CountDownLatch(1)
        // Any PNG works here; its bytes are read from the module's resources on disk.
        val png = File("src/main/res/drawable-xxhdpi/bg_button_enable.png").readBytes()
        val host = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/bg.png") { ex ->
                asked.countDown()
                answer.await()
                ex.sendResponseHeaders(200, png.size.toLong())
                ex.responseBody.use { it.write(png) }
            }
            // A thread pool keeps the blocked handler from holding the server's only dispatch
            // thread.
            executor = Executors.newCachedThreadPool()
            start()
        }
        // A single chat background whose url points at the blocking host.
        server.store.catalog.add("chat_background", JsonParser.parseString("""[{"id": 1, "name": "Sea", "url": "http://127.0.0.1:${host.address.port}/bg.png"}]"""))
        val chat = open()
        val background = (chat.supportFragmentManager.fragments[0] as TUIC2CChat2Fragment).chatView.ivBg
        // Waits until the chat has requested the image, so the request is still in flight when the
        // chat is left.
        TestBackend.until { asked.count == 0L }

        this.chat!!.pause().stop().destroy()
        this.chat = null
        // The image is released only after the activity has been destroyed.
        answer.countDown()

        // The view kept from before still receives the bitmap; reaching this line without a crash
        // is what the test checks.
        TestBackend.until { background.background is BitmapDrawable }
        // Stopped here rather than in teardown, because this server is local to the test.
        host.stop(0)
    }

    @Test
    fun theChosenSceneImageIsTheOneSaved() {
        // Two uploads whose bytes are their own names; keep returns the URL of each.
        val urls = listOf("night", "beach").map { server.keep(Store.Upload("$it.png", "image/png", it.toByteArray())) }
        // Gives ai-mia both images, both unlocked and neither in use, with image_id 0 for night
        // and 1 for beach.
        server.store.find("ais", "ai_uuid", AI).add("ai_aimage", JsonParser.parseString(urls.mapIndexed { i, url ->
            """{"image_id":$i,"image_name":"n$i","image_url":"$url","is_unlock":1,"is_use":0,"unlock_price":0,"unlock_type":0}""" }.toString()))
        val chat = open()
        TestBackend.until { messages(chat).contains(GREETING) }
        TestBackend.settle()
        File(AppConfig.DEFAULT_ZIP).mkdirs() // where the Live2D files are unpacked
        val posted = mutableListOf<EventInfo<*>>()
        LiveEventBus.get(EventInfo::class.java).observeForever { posted.add(it) }

        chat.findViewById<View>(R.id.ll_menu_background).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Child 1 of the shown image list is the beach image.
        ChatScreen.views(chat.window.decorView).first { it.id == R.id.rv_image && it.isShown }.let { it as RecyclerView }.getChildAt(1).performClick()
        click(chat, "tv_switch")

        TestBackend.until { posted.any { it.code == "EVENT_PROFILE_UPDATED" } }
        // The chosen image's bytes are written into the Live2D folder as back_class_normal.png, so
        // reading them gives beach.
        assertEquals("beach", File(AppConfig.DEFAULT_ZIP, "back_class_normal.png").readText())
        // The image picker closes after the switch.
        TestBackend.until { ChatScreen.views(chat.window.decorView).none { it.id == R.id.rv_image && it.isShown } }
    }

    /**
     * Records the controller in chat for teardown and returns the activity.
     */
    private fun open(): ChatActivity = ChatScreen.open(server, AI).also { chat = it }.get()

    private companion object {
        const val AI = "ai-mia"
        const val GREETING = "Hello, I am Mia."
        const val TEA = "(pours tea) Sit with me."
    }
}
