package com.belrofen.ailover.ui.start.dialog

import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.login.activity.PhoneLoginV2Activity
import com.belrofen.ailover.ui.start.activity.SplashV2Activity
import com.lordalia.baselibrary.data.AppMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Privacy agreement: on the first start the splash asks for it; accepting it fetches the init
 * data from the backend stand-in and, with no session, opens phone login.
 */
@RunWith(RobolectricTestRunner::class)
class AgreementDialogTest {
    @Before
    fun startBackend() {
        TestBackend.start()
    }

    private var splash: ActivityController<SplashV2Activity>? = null

    @After
    fun stopBackend() {
        // The splash listens on the app-wide event bus for good; a finished test's splash must not
        // answer the next test's events.
        splash?.pause()?.stop()?.destroy()
        TestBackend.stop()
    }

    @Test
    fun firstStartAsksForTheAgreementThenFetchesInitAndOpensPhoneLogin() {
        val splash = launch()
        val dialog = splash.supportFragmentManager.findFragmentByTag("AgreementDialog") as AgreementDialog
        assertFalse(AppMgr.agreement)

        dialog.binding.tvDialogConfirm.performClick()

        assertTrue(AppMgr.agreement)
        val next = TestBackend.nextStarted()
        assertEquals(PhoneLoginV2Activity::class.java.name, next.component!!.className)
        assertEquals("AI Lover", AppMgr.init!!.corporate_name)
    }

    private fun launch(): SplashV2Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(SplashV2Activity::class.java, intent).setup()
        splash = controller
        return controller.get()
    }
}
