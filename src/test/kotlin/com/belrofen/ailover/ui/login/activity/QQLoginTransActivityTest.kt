package com.belrofen.ailover.ui.login.activity

import android.content.Intent
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.lordalia.baselibrary.data.AppMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** QQ relay: without QQ (the sign-in stand-in has none) it asks to install QQ and logs nobody in. */
@RunWith(RobolectricTestRunner::class)
class QQLoginTransActivityTest {
    @Before
    fun startBackend() {
        TestBackend.start()
        AppMgr.saveAgreement(true)
    }

    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun withoutQQItAsksToInstallIt() {
        // as TencentLoginActivity's QQ button starts it (ActivityUtils.startActivity(class))
        val intent = Intent(RuntimeEnvironment.getApplication(), QQLoginTransActivity::class.java)
        val relay = Robolectric.buildActivity(QQLoginTransActivity::class.java, intent).setup().get()

        TestBackend.until { Shown.toast() == "请先安装QQ" }
        assertNull(shadowOf(relay).nextStartedActivity)
        assertEquals("", AppMgr.session)
    }
}
