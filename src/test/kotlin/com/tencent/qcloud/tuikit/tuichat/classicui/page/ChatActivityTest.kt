package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.belrofen.ailover.TestBackend
import com.google.gson.JsonParser
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import im.ImServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * J28 AI chat: opened after the IM login as the program opens it
 * (TUIConversationUtils.startChatActivity), against the backend and IM stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private lateinit var server: BackendServer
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
    fun openingGreetsAndATextGetsTheAiReply() {
        val chat = open()
        TestBackend.until { shown(chat).contains(GREETING) }

        send(chat, "Shall we walk?")

        TestBackend.until { shown(chat).count { it == GREETING } == 2 }
        assertEquals(listOf("Shall we walk?"), server.store.table("c2c").map { it["text"].asString })
        assertEquals(listOf(GREETING, "Shall we walk?", GREETING), shown(chat).filter { it == GREETING || it == "Shall we walk?" })
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val chat = open()
        TestBackend.until { shown(chat).contains(GREETING) }

        send(chat, "")

        assertEquals(1, ImServer.messages("7", ImServer.conv("7", "c2c_$AI")).size)
        assertEquals(0, server.store.table("c2c").size)
    }

    @Test
    fun olderHistoryPagesInAtTheTop() {
        for (i in 1..25) ImServer.sendC2CText(AI, "7", "line $i")
        val chat = open()
        val list = (chat.supportFragmentManager.fragments[0] as TUIC2CChat2Fragment).chatView.messageLayout
        TestBackend.until { messages(chat).contains(GREETING) }
        assertEquals((6..25).map { "line $it" } + GREETING, messages(chat))

        // the user scrolls to the top
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)

        TestBackend.until { messages(chat).size == 26 }
        assertEquals((1..25).map { "line $it" } + GREETING, messages(chat))
    }

    @Test
    fun anotherWordingForTheAiReplyIsSentToTheBackend() {
        val chat = open()
        TestBackend.until { messages(chat).contains(GREETING) }
        val greetingId = msgId(ImServer.messages("7", ImServer.conv("7", "c2c_$AI")).last())

        bubble(chat, GREETING).parent.let { it as View }.findViewById<View>(R.id.iv_resend).performClick()
        TestBackend.until { shown(chat).contains(TEA) }
        generateSequence(withText(chat.window.decorView, TEA)) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        click(chat, "tv_confirm")

        TestBackend.until { server.store.table("ai_replies").isNotEmpty() }
        val edit = server.store.table("ai_replies").single()
        assertEquals(listOf(AI, greetingId, TEA), listOf("ai_uuid", "msg_id", "msg_text").map { edit[it].asString })
    }

    @Test
    fun rollingBackToAReplyClearsWhatCameAfter() {
        val chat = open()
        TestBackend.until { messages(chat).contains(GREETING) }
        Thread.sleep(1100) // the later messages need a later second
        send(chat, "Shall we walk?")
        TestBackend.until { messages(chat).size == 3 }
        val greetingId = msgId(ImServer.messages("7", ImServer.conv("7", "c2c_$AI")).first())

        bubble(chat, GREETING).performLongClick()
        withText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, chat.getString(R.string.chat_pop_backtrack)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        withText(chat.window.decorView, "确认").performClick()

        TestBackend.until { messages(chat) == listOf(GREETING) }
        assertEquals(greetingId, server.store.table("chat_backs").single()["msg_id"].asString)
    }

    private fun msgId(m: com.tencent.imsdk.v2.V2TIMMessage) = JsonParser.parseString(m.cloudCustomData).asJsonObject["msg_id"].asString

    /** The bubble (message area) showing the text. */
    private fun bubble(chat: ChatActivity, text: String): View =
        views(chat.window.decorView).first { it.id == R.id.msg_body_tv && it.isShown && (it as TextView).text.toString() == text }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.id == R.id.msg_content_ll } }

    private fun click(chat: ChatActivity, idName: String) {
        val id = chat.resources.getIdentifier(idName, "id", chat.packageName)
        views(chat.window.decorView).first { it.id == id && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun withText(root: View, text: String): View =
        views(root).first { it is TextView && it.isShown && it.text.toString() == text }

    private fun messages(chat: ChatActivity): List<String> =
        (chat.supportFragmentManager.fragments[0] as TUIC2CChat2Fragment).chatView.messageLayout.getmAdapter().dataSource
            .map { (it as TextMessageBean).text }

    private fun send(chat: ChatActivity, text: String) {
        chat.findViewById<EditText>(R.id.chat_message_input).setText(text)
        chat.findViewById<View>(R.id.send_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in (session, then IM with the sig the backend gives), then opens the chat with the AI as the program does. */
    private fun open(): ChatActivity {
        AppMgr.saveAgreement(true)
        AppMgr.saveSession("s-7")
        UserMgr.saveUid(7)
        val http = URL(server.baseUrl() + "login/session_login").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write("session_id=s-7".toByteArray()) }
        val sig = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["im_sig"].asString
        var loggedIn = false
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, "7", sig, null, object : TUICallback() {
            override fun onSuccess() { loggedIn = true }
            override fun onError(errorCode: Int, errorMessage: String?) {}
        })
        TestBackend.until { loggedIn }
        TUIConversationUtils.startChatActivity(AI)
        val intent = TestBackend.nextStarted()
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        // the greeting is asked for 700 ms after the page opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        return chat!!.get()
    }

    private fun shown(chat: ChatActivity): List<String> = shown(chat.window.decorView)

    private fun shown(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val AI = "ai-mia"
        const val GREETING = "Hello, I am Mia."
        const val TEA = "(pours tea) Sit with me."
    }
}
