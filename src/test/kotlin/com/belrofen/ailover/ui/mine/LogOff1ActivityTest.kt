/*
 * Checks account cancellation from the account screen through to the restart. Setup starts the
 * backend, logs in user 7, and logs into the Tencent IM SDK with the sig from the backend's silent
 * login, then waits until the SDK reports a logged-in user. The test ticks the agreement row,
 * presses next and confirms the prompt. It then checks that the splash screen is started, the user
 * row is gone, IM is logged out, and the local uid and session are cleared.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.network.RetrofitBuilder
import com.belrofen.ailover.logic.network.api.ApiService
import com.belrofen.ailover.ui.start.activity.SplashV2Activity
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Cancel account: confirmed in the dialog, the account is removed, IM logged out, back to the splash. */
@RunWith(RobolectricTestRunner::class)
class LogOff1ActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
        LoggedIn.session()
        // logged in to IM as the app does, with the sig of the session login
        val sig = runBlocking { RetrofitBuilder.create(ApiService::class.java).loginSilently() }.data!!.im_sig
        // Both callbacks are empty; success is detected by the poll that follows instead.
        TUILogin.login(RuntimeEnvironment.getApplication(), 0, "7", sig, null, object : TUICallback() {
            override fun onSuccess() {}
            override fun onError(errorCode: Int, errorMessage: String?) {}
        })
        TestBackend.until { TUILogin.isUserLogined() }
    }

    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun confirmedCancelRemovesTheAccountAndRestarts() {
        // as Settings opens it: ActivityUtils.startActivity(LogOff1Activity::class.java)
        val logOff = Robolectric.buildActivity(LogOff1Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LogOff1Activity::class.java)).setup().get()
        // Next is disabled until the agreement row below is clicked.
        assertFalse(logOff.binding.tvNext.isEnabled)
        logOff.binding.llCheck.performClick()
        logOff.binding.tvNext.performClick()
        // The confirm view belongs to the prompt that next opens and is found by id under the
        // activity's window.
        Shown.find(logOff.window.decorView) { it.id == R.id.tv_confirm }!!.performClick()

        assertEquals(SplashV2Activity::class.java.name, TestBackend.nextStarted().component!!.className)
        assertNull(server.store.find("users", "id", 7))
        assertFalse(TUILogin.isUserLogined())
        // Local login state is reset too: uid back to 0 and the session to an empty string.
        assertEquals(0, UserMgr.uid)
        assertEquals("", AppMgr.session)
    }
}
