/*
 * Submits two refused codes and then an issued one on the same screen. After each refusal it
 * checks that no screen started and that the user row has no invitation_code field. An accepted
 * code must start the base info screen and be stored on the user row.
 */
package com.belrofen.ailover.ui.auth

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.mine.myai.create.MyAIBaseInfoActivity
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf

/** Invite code: an empty or unknown code is refused; a code the backend issued opens the self-clone's base info. */
@RunWith(RobolectricTestRunner::class)
class AuthInviteActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = TestBackend.start("/backend/p6-setting.json")
        LoggedIn.session()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun onlyAnIssuedCodeGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(AuthInviteActivity::class.java, Intent(app, AuthInviteActivity::class.java)).setup().get()
        val user = backend.store.find("users", "id", 7)

        for (code in listOf("", "ZZ99")) {
            screen.binding.codeEdit.setText(code)
            screen.binding.nextButton.performClick()
            // The first idle runs delayed main-thread work. The real sleep lets a request on
            // another thread finish, and the second idle delivers its callback, so a late success
            // would still be caught.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity also consumes the intent, so each loop pass sees only starts
            // caused by its own code.
            assertNull(shadowOf(app).nextStartedActivity)
            assertFalse(user.has("invitation_code"))
        }

        screen.binding.codeEdit.setText("AB12")
        screen.binding.nextButton.performClick()
        // "AB12" is the code the fixture issued; it is sent and then stored on the user row.
        assertEquals(MyAIBaseInfoActivity::class.java.name, TestBackend.nextStarted().component!!.className)
        assertEquals("AB12", user.get("invitation_code").asString)
    }
}
