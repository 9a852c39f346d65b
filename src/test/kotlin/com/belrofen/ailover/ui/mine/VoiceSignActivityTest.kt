/*
 * Records a voice signature through the profile screen with the main-looper clock driven by hand.
 * Setup logs in user 7 and grants the recording and storage permissions. The test opens the voice
 * screen from the profile's voice row and stops a short take, which is refused with a toast. It
 * then stops after more time has passed, confirms, and waits until the user's stored voice is an
 * uploaded URL and the screen finishes.
 */
package com.belrofen.ailover.ui.mine

import android.Manifest
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Voice signature: a take under 5 s is refused; a longer one is uploaded and saved as the user's voice. */
@RunWith(RobolectricTestRunner::class)
class VoiceSignActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
        LoggedIn.session()
        // Granted up front so recording can start without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun stopBackend() = TestBackend.stop()

    /**
     * Advances the main looper by n seconds, running timers and delayed tasks that fall due in
     * that span.
     */
    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    @Test
    fun recordedVoiceIsUploadedAndSaved() {
        val profile = Robolectric.buildActivity(EditInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditInfoActivity::class.java)).setup().get()
        profile.binding.voiceLayout.performClick()
        // The voice screen is built from the intent the profile screen started.
        val voice = Robolectric.buildActivity(VoiceSignActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        assertEquals("语音录制", voice.binding.titleView.titleText.text.toString())

        voice.binding.ivType.performClick()
        seconds(2)
        voice.binding.ivStop.performClick()
        // Stopping after 2 s is under the 5 s minimum, so the warning toast is shown.
        TestBackend.until { Shown.toast() == voice.getString(R.string.tv_luyin_tips) }

        // Six more seconds pass before the second stop, giving a take over 5 s.
        seconds(6)
        voice.binding.ivStop.performClick()
        seconds(1)
        voice.binding.ivYes.performClick()

        val user = server.store.find("users", "id", 7)!!
        // The saved voice value must begin with the backend's base URL, the address of the
        // uploaded file.
        TestBackend.until { user.get("voice")?.asString.orEmpty().startsWith(server.baseUrl()) }
        TestBackend.until { voice.isFinishing }
        assertEquals("上传成功", Shown.toast())
    }
}
