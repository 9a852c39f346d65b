package com.belrofen.ailover

import android.content.Intent
import android.os.Handler
import android.os.Looper
import backend.BackendServer
import com.lordalia.baselibrary.web.Api
import com.lordalia.baselibrary.web.LJWeb
import im.ImServer
import java.io.File
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in for tests. The app keeps its HTTP clients (and their pooled connections) for
 * the whole run, so one server serves every test in the JVM; each test loads the state it names.
 */
object TestBackend {
    private var server: BackendServer? = null

    fun start(state: String? = "/backend/start.json"): BackendServer {
        ImServer.reset()
        val file = state?.let { File(TestBackend::class.java.getResource(it)!!.toURI()) }
        val s = server?.apply { load(file) } ?: BackendServer.start(0, file)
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

    /**
     * Ends a test's use of the backend. The server stays up for the next test in this JVM: the
     * app's clients keep their connections to it.
     */
    fun stop() {
    }

    /** Takes the server off the network, for a test of an unreachable backend. */
    fun offline() {
        server?.stop()
        server = null
    }

    /** Each wait lets the main looper's clock run on as long as the wait, so the app's delayed tasks come due. */
    private val STEP = Duration.ofMillis(20)

    /**
     * Runs the main looper until the app starts its next screen (requests run on other threads);
     * pages of other apps (intents without a component, e.g. the system's settings) are passed over.
     */
    fun nextStarted(timeoutMs: Long = 30_000): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP)
            app.nextStartedActivity?.let { if (it.component != null) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no screen was started")
    }

    /**
     * Runs the main looper until no request is in flight and every answer has been handled (an
     * answer may send the next request).
     */
    fun settle() {
        val calls = (LJWeb.retrofit.callFactory() as okhttp3.OkHttpClient).dispatcher
        until { calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).idle().let { calls.runningCallsCount() == 0 } }
    }

    /** Runs the main looper until the condition holds. */
    fun until(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in time")
    }
}
