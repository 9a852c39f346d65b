/*
 * Shared helpers for the chat tests: opening a one-to-one chat after session and IM login, and
 * reading or tapping what its screen shows. open logs user 7 in and takes the IM sig from the
 * backend's session-login answer. It waits for the IM login callback, then starts the chat through
 * TUIConversationUtils and builds the activity from the intent that call started. The view helpers
 * walk the window's view tree depth first and filter on isShown to skip hidden views.
 */
package com.tencent.qcloud.tuikit.tuichat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChat2Fragment
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The one-to-one chat as user 7 reaches it, and what its screen shows. */
object ChatScreen {
    /**
     * Reads msg_id from the message's cloudCustomData JSON; throws if that data is not a JSON
     * object or the field is missing.
     */
    fun msgId(m: V2TIMMessage) = JsonParser.parseString(m.cloudCustomData).asJsonObject["msg_id"].asString

    /** The bubble (message area) showing the text. */
    fun bubble(chat: ChatActivity, text: String): View =
        views(chat.window.decorView).first { it.id == R.id.msg_body_tv && it.isShown && (it as TextView).text.toString() == text }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.id == R.id.msg_content_ll } }

    /**
     * Resolves the id from its name at run time, then taps the first shown view with that id and
     * runs the main looper's pending work so the tap's effects are visible.
     */
    fun click(chat: ChatActivity, idName: String) {
        val id = chat.resources.getIdentifier(idName, "id", chat.packageName)
        views(chat.window.decorView).first { it.id == id && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Yields the view itself, then each child's subtree in order (a lazy pre-order walk), so first
     * stops at the earliest match in layout order.
     */
    fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /**
     * The whole text must match exactly, and the first shown TextView in walk order is returned;
     * throws if there is none.
     */
    fun withText(root: View, text: String): View =
        views(root).first { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * Takes the activity's first fragment as the chat fragment and casts every item to a text
     * message, so any other item type throws.
     */
    fun messages(chat: ChatActivity): List<String> =
        (chat.supportFragmentManager.fragments[0] as TUIC2CChat2Fragment).chatView.messageLayout.getmAdapter().dataSource
            .map { (it as TextMessageBean).text }

    fun send(chat: ChatActivity, text: String) {
        chat.findViewById<EditText>(R.id.chat_message_input).setText(text)
        chat.findViewById<View>(R.id.send_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in (session, then IM with the sig the backend gives), then opens the chat with the AI as the program does. */
    fun open(server: BackendServer, ai: String): ActivityController<ChatActivity> {
        LoggedIn.session()
        // Posts session_login with the fixed session field and takes im_sig from the answer's
        // data.
        val sig = post(server, "login/session_login")["im_sig"].asString
        var loggedIn = false
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, "7", sig, null, object : TUICallback() {
            override fun onSuccess() { loggedIn = true }
            override fun onError(errorCode: Int, errorMessage: String?) {}
        })
        // The chat is started only after the IM login callback succeeds; onError leaves loggedIn
        // false.
        TestBackend.until { loggedIn }
        TUIConversationUtils.startChatActivity(ai)
        val intent = TestBackend.nextStarted()
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        // the greeting is asked for 700 ms after the page opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        return chat
    }

    fun post(server: BackendServer, path: String): JsonObject {
        val http = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        // The request body is a single form field carrying the fixed session id.
        http.outputStream.use { it.write("session_id=s-7".toByteArray()) }
        return JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
    }

    fun shown(chat: ChatActivity): List<String> = shown(chat.window.decorView)

    /**
     * Collects the texts of shown TextViews in tree order; a hidden view drops its whole subtree,
     * and TextView is tested before ViewGroup.
     */
    fun shown(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
        else -> emptyList()
    }
}
