/*
 * Checks that a request sent with a session the backend does not recognise fails with the
 * other-login code and signs the user out. The test starts the logged-in main screen, lets its
 * startup requests finish, overwrites the saved session and sends getUserInfo through LJWeb. It
 * then waits for both the failure code and the cleared session before scanning the started intents
 * for the splash.
 */
package com.lordalia.baselibrary.web

import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.start.activity.SplashV2Activity
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Session keep-alive: an answer saying the session is no longer valid ends in the logout path
 * (IM logout, session cleared, back to the splash).
 */
@RunWith(RobolectricTestRunner::class)
class LJWebTest {
    @Before
    fun startBackend() {
        TestBackend.start()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun expiredSessionLogsOutAndRestartsAtTheSplash() {
        LoggedIn.main()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // main's pages start up
        TestBackend.settle()
        AppMgr.saveSession("replaced-elsewhere")
        var failure = 0

        LJWeb.sendRequest(LJWeb.service.getUserInfo(), object : WebCallback<Any> {
            override fun onSuccess(methodName: String, message: String, result: Any) {}

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                failure = code
            }
        })

        // Both conditions are awaited because the failure callback and the clearing of the session
        // need not happen in the same step.
        TestBackend.until { failure != 0 && AppMgr.session.isEmpty() }
        assertEquals(ErrorCode.OTHER_LOGIN_ERROR_CODE, failure)
        assertEquals(0, UserMgr.uid)
        var restarted = false
        // Started intents are consumed in order until the splash appears, because main's pages may
        // have started other activities before it.
        while (!restarted) {
            val next = TestBackend.nextStarted()
            restarted = next.component?.className == SplashV2Activity::class.java.name
        }
        assertTrue(restarted)
    }
}
