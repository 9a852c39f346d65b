package com.belrofen.ailover.ui.ai

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.belrofen.ailover.TestBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.Api
import com.lordalia.baselibrary.web.LJWeb
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * The AI screen tests' use of the backend stand-in ([TestBackend], started with its start state):
 * users and AIs made through its requests, and the signed-in user the screens act as.
 */
object AiTestBackend {
    private val http = HttpClient.newHttpClient()
    lateinit var server: BackendServer
    private var phones = 13900000000L

    /**
     * Starts the stand-in for a test; call before a screen starts. Answers are handed to the main
     * thread, as Retrofit does on a device (on the JVM it would call back on OkHttp's thread).
     */
    fun use() {
        server = TestBackend.start()
        val main = Handler(Looper.getMainLooper())
        LJWeb.retrofit = LJWeb.retrofit.newBuilder().callbackExecutor { main.post(it) }.build()
        LJWeb.service = LJWeb.retrofit.create(Api::class.java)
    }

    /** Signs a new user up; returns its login data (id, session). */
    fun newUser(): JsonObject {
        val phone = (phones++).toString()
        post("login/send_code", null, "phone", phone)
        val code = server.store.find("codes", "phone", phone).get("code").asString
        return post("login/login", null, "phone", phone, "code", code).getAsJsonObject("data")
    }

    /** Signs a new user up and keeps its session in the app, as a login does. */
    fun signIn(): JsonObject {
        val user = newUser()
        AppMgr.saveSession(user.get("session").asString)
        UserMgr.saveUid(user.get("id").asInt)
        return user
    }

    /** A public AI made by a new user; returns its ai_uuid. */
    fun newAi(vararg fields: String): String {
        val creator = newUser().get("session").asString
        return post("user/clone_other_v5", creator, "privacy", "1", "sex", "2", *fields)
            .getAsJsonObject("data").get("ai_uuid").asString
    }

    fun post(path: String, session: String?, vararg form: String): JsonObject {
        val body = form.toList().chunked(2).joinToString("&") { (k, v) ->
            URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8")
        }
        val b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(body))
        if (session != null) b.header("session_id", session)
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /** The text of the last toast shown (utilcode's toasts carry their own text view). */
    fun latestToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()
            ?: toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds (requests
     * answer on other threads; screens post delayed work).
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
