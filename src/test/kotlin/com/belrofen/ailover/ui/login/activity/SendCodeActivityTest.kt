/*
 * Tests SMS-code login. Each test starts the backend, accepts the agreement and clears any saved
 * countdown end, then opens SendCodeActivity the way phone login does. sentCode waits for the
 * backend's codes table to hold the code sent to that phone. Typing the code into codeInput logs
 * in without a further tap. A known phone goes to MainActivity with the uid, session and IM login
 * set. A new phone goes to UserGuide1Activity, after a wrong code is first refused with the
 * backend's message.
 */
package com.belrofen.ailover.ui.login.activity

import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.activity.MainActivity
import com.google.gson.JsonObject
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.tencent.qcloud.tuicore.TUILogin
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SMS-code login: the code is sent and counted down; the right code logs in, a wrong one is refused. */
@RunWith(RobolectricTestRunner::class)
class SendCodeActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
        AppMgr.saveAgreement(true)
        AppMgr.saveEndTime(0) // no countdown left from an earlier test
    }

    @After
    fun stopBackend() = TestBackend.stop()

    /** As PhoneLoginV2Activity starts it, for a phone with area code 86. */
    private fun launch(phone: String): SendCodeActivity {
        val login = Robolectric.buildActivity(PhoneLoginV2Activity::class.java).setup().get()
        // start only records the intent on the login activity; the test picks it up and builds the
        // screen itself.
        SendCodeActivity.start(login, phone, 86)
        val intent = shadowOf(login).nextStartedActivity
        return Robolectric.buildActivity(SendCodeActivity::class.java, intent).setup().get()
    }

    private fun sentCode(phone: String): String {
        var code: JsonObject? = null
        // The send is asynchronous, so this polls until the phone's code row appears and keeps it
        // in code.
        TestBackend.until { server.store.find("codes", "phone", phone).also { code = it } != null }
        return code!!.get("code").asString
    }

    @Test
    fun rightCodeLogsTheKnownUserInToMain() {
        val a = launch("13800000007")
        val code = sentCode("13800000007")
        // The send button is disabled while the countdown runs.
        TestBackend.until { !a.binding.sendCodeText.isEnabled }
        // The middle four digits of the phone are masked.
        assertEquals("已向+86 138****0007发送了验证码", a.binding.phoneText.text.toString())

        // Setting the text alone submits the code.
        a.binding.codeInput.setText(code)

        val next = TestBackend.nextStarted()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(7, UserMgr.uid)
        // The session stored locally is the one the backend holds for user 7.
        assertEquals(server.store.find("users", "id", 7).get("session").asString, AppMgr.session)
        // IM is logged in as the same user, with the id as a string.
        assertEquals("7", TUILogin.getLoginUser())
    }

    @Test
    fun wrongCodeShowsTheBackendErrorAndANewPhoneGoesToTheGuide() {
        val a = launch("13900000001")
        val code = sentCode("13900000001")

        // Picks a code that is sure to differ from the real one.
        a.binding.codeInput.setText(if (code == "0000") "1111" else "0000")
        TestBackend.until { Shown.toast() == "wrong verification code" }
        assertNull(shadowOf(a).nextStartedActivity)

        a.binding.codeInput.setText(code)
        val next = TestBackend.nextStarted()
        assertEquals(UserGuide1Activity::class.java.name, next.component!!.className)
        // The new phone now has a users row, and its id is the logged-in uid.
        assertEquals(server.store.find("users", "phone", "13900000001").get("id").asInt, UserMgr.uid)
    }
}
