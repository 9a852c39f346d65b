/*
 * Checks phone login's gatekeeping before the SMS-code screen. Each test starts a plain backend,
 * stores the agreement as accepted and builds the activity through launch. An 11-digit phone with
 * the terms box ticked starts SendCodeActivity with the phone and area code 86. A short phone gets
 * a toast and starts nothing. An unticked box brings up PrivicyConfirmDialog, and WeChat login
 * without the app gets a toast.
 */
package com.belrofen.ailover.ui.login.activity

import android.content.Intent
import android.os.Looper
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.dialog.PrivicyConfirmDialog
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
import java.time.Duration

/** Phone login: the phone and area code go on to the SMS-code screen; bad input is refused. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginV2ActivityTest {
    @Before
    fun startBackend() {
        TestBackend.start()
        AppMgr.saveAgreement(true)
    }

    @After
    fun stopBackend() = TestBackend.stop()

    /**
     * Built with an explicit intent naming the activity.
     */
    private fun launch() = Robolectric.buildActivity(
        PhoneLoginV2Activity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PhoneLoginV2Activity::class.java),
    ).setup().get()

    @Test
    fun phoneWithTermsTickedOpensSendCode() {
        val a = launch()
        a.binding.etPhone.setText("13800000009")
        a.binding.loginXieyiCheckBox.isChecked = true
        a.binding.tvSendCode.performClick()

        val next = TestBackend.nextStarted()
        assertEquals(SendCodeActivity::class.java.name, next.component!!.className)
        assertEquals("13800000009", next.getStringExtra(GoCode.STRING))
        // 86 is the area code sent when none was picked.
        assertEquals(86, next.getIntExtra(GoCode.INT, 0))
    }

    @Test
    fun invalidPhoneIsRefusedAndUntickedTermsAskForConsent() {
        val a = launch()
        // Seven digits, short of the eleven that pass in the first test.
        a.binding.etPhone.setText("1380000")
        a.binding.loginXieyiCheckBox.isChecked = true
        a.binding.tvSendCode.performClick()
        TestBackend.until { Shown.toast() == "请输入正确手机号" }
        // Refused input starts no screen.
        assertNull(shadowOf(a).nextStartedActivity)

        // Two seconds clears that limit, so the next click counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the button takes one click a second
        a.binding.etPhone.setText("13800000009")
        a.binding.loginXieyiCheckBox.isChecked = false
        a.binding.tvSendCode.performClick()
        // With the box unticked, the consent dialog opens instead of the next screen.
        TestBackend.until { Shown.find(a.window.decorView) { it is PrivicyConfirmDialog } != null }
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun wechatLoginWithoutTheAppTakesTheFailurePath() {
        val a = launch()
        a.binding.loginXieyiCheckBox.isChecked = true
        // Robolectric has no WeChat app, so the click ends with the install toast.
        a.binding.ivLoginWechat.performClick()
        TestBackend.until { Shown.toast() == "请先安装微信" }
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
