package com.belrofen.ailover.ui.login.activity

import android.os.Looper
import android.view.View
import com.belrofen.ailover.TestBackend
import com.lordalia.baselibrary.data.AppMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Carrier one-click login, not available here: phone login hides its entry; opened anyway, the
 * token request fails with the carrier's message and the screen stays without logging in.
 */
@RunWith(RobolectricTestRunner::class)
class TencentLoginActivityTest {
    @Before
    fun startBackend() {
        TestBackend.start()
        AppMgr.saveAgreement(true)
    }

    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun oneClickLoginNotAvailableFallsBack() {
        val login = Robolectric.buildActivity(PhoneLoginV2Activity::class.java).setup().get()
        assertEquals(View.GONE, login.binding.tvQuick.visibility)

        login.binding.tvQuick.performClick() // the entry the pre-login would have shown
        val intent = TestBackend.nextStarted()
        val quick = Robolectric.buildActivity(TencentLoginActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        assertEquals("获取失败:one-click login is not available", ShadowToast.getTextOfLatestToast())
        assertFalse(quick.isFinishing)
        assertNull(shadowOf(quick).nextStartedActivity)
        assertEquals("", AppMgr.session)
    }
}
