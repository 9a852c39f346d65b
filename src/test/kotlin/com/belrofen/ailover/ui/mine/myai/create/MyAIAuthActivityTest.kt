/*
 * Drives the certification hub twice against the test backend: first with no voice samples for
 * user 7, checking the voice button's label and that it and the title icon start the voice tip and
 * auth-create screens, then after inserting two samples straight into the store, reopening the hub
 * and checking that the button submits them. The hub controller is kept in a field so teardown and
 * the reopen can run it through pause, stop and destroy before the backend stops.
 */
package com.belrofen.ailover.ui.mine.myai.create

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.auth.AuthCreateActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Certification hub: the voice row follows the training state the backend reports (not collected,
 * collected but not submitted, training), submits a finished collection, and opens the other steps.
 */
@RunWith(RobolectricTestRunner::class)
class MyAIAuthActivityTest {
    private lateinit var backend: BackendServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the latest hub opened by open(); it stays null until a test opens one, hence the safe
     * calls in teardown.
     */
    private var hub: ActivityController<MyAIAuthActivity>? = null

    @Before
    fun startBackend() {
        backend = TestBackend.start("/backend/p6-setting.json")
        LoggedIn.session()
    }

    @After
    fun stopBackend() {
        hub?.pause()?.stop()?.destroy()
        TestBackend.stop()
    }

    @Test
    fun voiceRowFollowsTheTrainingState() {
        var s = open()
        TestBackend.until { s.binding.tvAuthVoiceGo.text.toString() == "立即采集" }
        s.binding.tvAuthVoiceGo.performClick()
        assertEquals(MyAIVoiceTipActivity::class.java.name, TestBackend.nextStarted().component!!.className)
        s.binding.titleRightIcon.performClick()
        assertEquals(AuthCreateActivity::class.java.name, TestBackend.nextStarted().component!!.className)

        // The rows go into the store directly instead of through the voice screen, so the old hub
        // is torn down and a fresh one opened to load the new state.
        for (id in listOf(1, 2)) backend.store.insert("voice_samples", JsonObject().apply {
            addProperty("uid", 7); addProperty("text_id", id); addProperty("audio_data", "AAAA")
        })
        hub?.pause()?.stop()?.destroy()
        s = open()
        TestBackend.until { s.binding.tvAuthVoiceGo.text.toString() == "上传采集" }
        s.binding.tvAuthVoiceGo.performClick()
        TestBackend.until { s.binding.tvAuthVoiceIng.visibility == View.VISIBLE }
        assertEquals(View.GONE, s.binding.tvAuthVoiceGo.visibility)
        assertEquals(1, backend.store.find("users", "id", 7).get("clone_sound_status").asInt)
    }

    private fun open(): MyAIAuthActivity {
        val c = Robolectric.buildActivity(MyAIAuthActivity::class.java, Intent(app, MyAIAuthActivity::class.java)).setup()
        hub = c
        return c.get()
    }
}
