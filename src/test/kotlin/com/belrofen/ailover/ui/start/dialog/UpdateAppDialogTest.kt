/*
 * Starts the splash from the launcher intent with the p2-update fixture and the agreement already
 * accepted, so no agreement dialog comes first. The test waits until the UpdateAppDialog fragment
 * has its view, checks its texts, and starts a download that fails. It then waits for the buttons
 * to return and chooses later, which opens phone login.
 */
package com.belrofen.ailover.ui.start.dialog

import android.Manifest
import android.view.View
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.login.activity.PhoneLoginV2Activity
import com.belrofen.ailover.ui.start.activity.SplashV2Activity
import com.lordalia.baselibrary.data.AppMgr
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

/** App update: a newer version from the backend shows the dialog; "later" goes on to login. */
@RunWith(RobolectricTestRunner::class)
class UpdateAppDialogTest {
    /**
     * Kept so the teardown can destroy the splash after the test.
     */
    private var splash: ActivityController<SplashV2Activity>? = null

    @Before
    fun startBackend() {
        TestBackend.start("/backend/p2-update.json")
    }

    @After
    fun stopBackend() {
        splash?.pause()?.stop()?.destroy()
        TestBackend.stop()
    }

    @Test
    fun newerVersionShowsTheDialogAndLaterGoesOnToLogin() {
        // Saved before launch; without it the splash shows the agreement dialog first.
        AppMgr.saveAgreement(true)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        splash = Robolectric.buildActivity(SplashV2Activity::class.java, intent).setup()
        val a = splash!!.get()

        var dialog: UpdateAppDialog? = null
        // Waits for the fragment's view as well as the fragment, because binding is read next.
        TestBackend.until {
            dialog = a.supportFragmentManager.findFragmentByTag("UpdateAppDialog") as UpdateAppDialog?
            dialog?.view != null
        }
        assertEquals("抢先体验新功能（V9.9.9）", dialog!!.binding.versionNameText.text.toString())
        assertEquals("Voice calls with your AI.", dialog!!.binding.versionContentText.text.toString())

        // the download fails (nothing serves the apk's address): the buttons come back
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        dialog!!.binding.tvUpdate.performClick()
        // The buttons hide as soon as the download starts and must come back when it fails.
        assertEquals(View.GONE, dialog!!.binding.llButton.visibility)
        TestBackend.until { dialog!!.binding.llButton.visibility == View.VISIBLE }

        dialog!!.binding.tvCancel.performClick()
        val next = TestBackend.nextStarted()
        assertEquals(PhoneLoginV2Activity::class.java.name, next.component!!.className)
    }
}
