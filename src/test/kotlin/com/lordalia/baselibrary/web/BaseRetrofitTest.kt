/*
 * Tests how the app's request layer reports three backend answers: an expired session, an HTTP
 * error status and a failure body with no message. The first test uses the shared test backend and
 * changes user 7's stored session, then posts an event that makes the app send a request. The
 * other two point the app's Retrofit client at a loopback HttpServer built by answering, which
 * returns the same status and body to every request. They then check what the callback's onFailure
 * receives.
 */
package com.lordalia.baselibrary.web

import backend.BackendServer
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.MainScreens
import com.belrofen.ailover.ui.start.activity.SplashV2Activity
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Session keep-alive: an answer that the session has expired signs out and restarts at the splash. */
@RunWith(RobolectricTestRunner::class)
class BaseRetrofitTest {
    private lateinit var server: BackendServer
    /**
     * The extra server made by answering, kept so that stopBackend can stop it; it stays null in
     * tests that never call answering.
     */
    private var other: HttpServer? = null

    @Before
    fun startBackend() {
        server = TestBackend.start()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
        other?.stop(0)
    }

    @Test
    fun anExpiredSessionSignsOutAndRestartsAtTheSplash() {
        MainScreens.launch()
        // Replacing user 7's stored session means the app's next request carries a session the
        // backend no longer holds.
        server.store.find("users", "id", 7).addProperty("session", "signed-in-elsewhere")

        // Posting this event makes the app send a request, and that request meets the replaced
        // session.
        EventInfoUtils.postInfo("update_user_dress")

        assertEquals(SplashV2Activity::class.java.name, MainScreens.next().component!!.className)
        assertEquals("", AppMgr.session)
        assertEquals(0, UserMgr.uid)
    }

    @Test
    fun anHttpErrorStatusReachesTheCallerAsAFailure() {
        // Stays 0 until onFailure runs; the wait below polls it because the callback arrives
        // asynchronously.
        var failure = 0

        LJWeb.sendRequest(answering(500, "").getUserInfo(), object : WebCallback<Any> {
            override fun onSuccess(methodName: String, message: String, result: Any) {}

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                failure = code
            }
        })

        TestBackend.until { failure != 0 }
        assertEquals(ErrorCode.UNKNOWN_ERROR_CODE, failure)
    }

    @Test
    fun aFailureWithoutAMessageReachesTheCaller() {
        var failure: String? = null

        // Status 200 with code -1 and no message field, so the message passed to onFailure must be
        // the fallback one.
        LJWeb.sendRequest(answering(200, """{"code":-1,"data":null}""").getUserInfo(), object : WebCallback<Any> {
            override fun onSuccess(methodName: String, message: String, result: Any) {}

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                failure = message
            }
        })

        TestBackend.until { failure != null }
        assertEquals(ErrorCode.UNKNOWN_ERROR_MESSAGE, failure)
    }

    /** The app's API at a server that gives every request this answer. */
    private fun answering(status: Int, body: String): Api {
        val bytes = body.toByteArray()
        // Port 0 lets the OS choose a free port, which is read back from http.address.port when
        // the base URL is built.
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { ex ->
            ex.responseHeaders.set("Content-Type", "application/json")
            // A length of -1 tells HttpServer that no body follows, as an empty body needs;
            // otherwise the exact byte count is declared, e.g. 23 for the -1 code body.
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        http.start()
        other = http
        // newBuilder keeps the app's Retrofit configuration and changes only the base URL, so the
        // Api calls are parsed as they are in the app.
        return LJWeb.retrofit.newBuilder().baseUrl("http://127.0.0.1:${http.address.port}/api/").build().create(Api::class.java)
    }
}
