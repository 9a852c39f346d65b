/*
 * Walks the voice-training flow: the tip screen refuses to continue until its check image is
 * tapped, then starts the voice screen, whose intent is replayed into a Robolectric activity with
 * the recording permissions granted. Two sentences from the backend are each recorded with
 * record(); the next button moves from the first to the second, and the finish button shows after
 * the last. The store must then hold two samples for user 7, and after finish the user's
 * clone_sound_status is 1. Taps on guarded buttons go through tap() so the screen's one-second
 * repeat guard does not swallow them.
 */
package com.belrofen.ailover.ui.mine.myai.create

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.auth.AuthUpSuccessActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Voice training: the terms are accepted, each sentence the backend gives is recorded and
 * uploaded, and finishing submits the training; the success screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class MyAIVoiceActivityTest {
    private lateinit var backend: BackendServer
    private val app = RuntimeEnvironment.getApplication()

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
    fun everySentenceIsRecordedThenTheTrainingSubmitted() {
        val tip = Robolectric.buildActivity(MyAIVoiceTipActivity::class.java, Intent(app, MyAIVoiceTipActivity::class.java)).setup().get()
        tip.binding.nextText.performClick()
        // With the terms not ticked, the first tap on next starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        tip.binding.checkImage.performClick()
        tip.binding.nextText.performClick()
        val voiceIntent = TestBackend.nextStarted()
        assertEquals(MyAIVoiceActivity::class.java.name, voiceIntent.component!!.className)

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val s = Robolectric.buildActivity(MyAIVoiceActivity::class.java, voiceIntent).setup().get()
        // A counter of 0/2 shows the two sentences have loaded and none has been taken yet.
        TestBackend.until { s.binding.numberText.text.toString() == "0/2" }
        s.binding.tipStartText.performClick()
        assertEquals("The sea is calm tonight.", s.binding.readContentText.text.toString())

        record(s)
        TestBackend.until { s.binding.ivNext.isEnabled }
        tap(s.binding.ivNext)
        assertEquals("I like long walks.", s.binding.readContentText.text.toString())
        record(s)
        TestBackend.until { s.binding.ivFinish.visibility == View.VISIBLE }
        assertEquals(2, backend.store.where("voice_samples", "uid", 7).size)

        tap(s.binding.ivFinish)
        assertEquals(AuthUpSuccessActivity::class.java.name, TestBackend.nextStarted().component!!.className)
        assertEquals(1, backend.store.find("users", "id", 7).get("clone_sound_status").asInt)
    }

    /** Starts and stops a take of the sentence shown. */
    private fun record(s: MyAIVoiceActivity) {
        tap(s.binding.startRecordImage)
        // Waiting for recordState 1 (a take running) and then 0 (stopped) keeps the second tap
        // from landing before the recorder has started.
        TestBackend.until { s.recordState == 1 }
        tap(s.binding.startRecordImage)
        TestBackend.until { s.recordState == 0 }
        assertTrue(s.voiceInfos[s.currentIndex].audio_path.isNotEmpty())
    }

    /** A tap a moment after the last one (the screen ignores taps repeated within a second). */
    private fun tap(v: View) {
        // Advancing the main looper's clock by 1100 ms puts this tap past the one-second window
        // from the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        v.performClick()
    }
}
