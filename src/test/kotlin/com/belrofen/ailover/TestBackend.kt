package com.belrofen.ailover

import android.content.Intent
import android.os.Handler
import android.os.Looper
import backend.BackendServer
import com.lordalia.baselibrary.web.Api
import com.lordalia.baselibrary.web.LJWeb
import im.ImServer
import java.io.File
import java.net.URI
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in for tests. The app keeps its HTTP clients for the whole run, so every test
 * gets a fresh server, with the state it names, on the same local port.
 */
object TestBackend {
    private var server: BackendServer? = null
    private var port = 0

    fun start(state: String? = "/backend/start.json"): BackendServer {
        server?.stop()
        ImServer.reset()
        val file = state?.let { File(TestBackend::class.java.getResource(it)!!.toURI()) }
        val s = BackendServer.start(port, file)
        port = URI(s.baseUrl()).port
        System.setProperty("api.base.url", s.baseUrl())
        LJWeb.init()
        // Answers are handed to the main thread, as Retrofit does on a device (on the JVM it calls
        // back on OkHttp's thread).
        val main = Handler(Looper.getMainLooper())
        LJWeb.retrofit = LJWeb.retrofit.newBuilder().callbackExecutor { main.post(it) }.build()
        LJWeb.service = LJWeb.retrofit.create(Api::class.java)
        server = s
        return s
    }

    fun stop() {
        server?.stop()
        server = null
    }

    /** Runs the main looper until the app starts its next screen (requests run on other threads). */
    fun nextStarted(timeoutMs: Long = 10_000): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no screen was started")
    }

    /** Runs the main looper until the condition holds. */
    fun until(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in time")
    }
}
