package com.belrofen.ailover.ui.start.activity

import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.activity.MainActivity
import com.lordalia.baselibrary.data.UserMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Splash and auto-login: the program started from the manifest's launcher against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SplashV2ActivityTest {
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
    fun storedSessionLogsInSilentlyAndOpensMain() {
        LoggedIn.session()

        launch()

        val next = TestBackend.nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(7, UserMgr.uid)
        assertNotNull(UserMgr.getIMSig().ifEmpty { null })
    }

    private fun launch(): SplashV2Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(SplashV2Activity::class.java, intent).setup()
        splash = controller
        return controller.get()
    }
}
