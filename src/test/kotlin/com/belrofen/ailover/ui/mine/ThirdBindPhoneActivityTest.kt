package com.belrofen.ailover.ui.mine

import android.os.Looper
import backend.BackendServer
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.login.activity.PhoneLoginV2Activity
import com.belrofen.ailover.ui.login.activity.UserGuide1Activity
import com.lordalia.baselibrary.bean.other.ThirdLoginInfo
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.tencent.qcloud.tuicore.TUILogin
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Bind a phone to a new third-party account: the code goes to the phone, the register call
 * binds the WeChat account to a new user who is logged in and sent to the guide.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdBindPhoneActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
        AppMgr.saveAgreement(true)
    }

    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun codeThenRegisterBindsAndLogsIn() {
        // as phone login starts it when third_login finds no account for the WeChat open id
        val login = Robolectric.buildActivity(PhoneLoginV2Activity::class.java).setup().get()
        ThirdBindPhoneActivity.start(login, ThirdLoginInfo(open_id = "wx-open-1", platform = "wx", nick_name = "Wei"))
        val bind = Robolectric.buildActivity(ThirdBindPhoneActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()

        bind.binding.etPhone.setText("13900000002")
        bind.binding.sendCodeButton.performClick()
        val next = TestBackend.nextStarted()
        assertEquals(ThirdBindCodeActivity::class.java.name, next.component!!.className)

        val verify = Robolectric.buildActivity(ThirdBindCodeActivity::class.java, next).setup().get()
        assertEquals("(+86)139****0002", verify.binding.phoneText.text.toString())
        // a resend after the countdown goes to this number, and the countdown starts again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        verify.binding.getCodeButton.performClick()
        TestBackend.settle()
        assertFalse(verify.binding.getCodeButton.isEnabled)
        val code = server.store.find("codes", "phone", "13900000002")!!.get("code").asString
        verify.binding.codeEdit.setText(code)
        verify.binding.bindButton.performClick()

        assertEquals(UserGuide1Activity::class.java.name, TestBackend.nextStarted().component!!.className)
        val user = server.store.find("users", "phone", "13900000002")!!
        val third = server.store.find("third", "open_id", "wx-open-1")!!
        assertEquals("wx", third.get("platform").asString)
        assertEquals(user.get("id").asString, third.get("uid").asString)
        assertEquals("Wei", user.get("nick_name").asString)
        assertEquals(user.get("id").asInt, UserMgr.uid)
        assertEquals(user.get("session").asString, AppMgr.session)
        assertEquals(user.get("id").asString, TUILogin.getLoginUser())
    }
}
