package com.belrofen.ailover.ui.mine

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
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

/** Edit a text field: the nickname, cut to its 7 characters, is saved and shown on the profile. */
@RunWith(RobolectricTestRunner::class)
class EditTextActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
        LoggedIn.session()
    }

    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun nicknameIsSavedAndShownOnTheProfile() {
        val profile = Robolectric.buildActivity(EditInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditInfoActivity::class.java)).setup()
        TestBackend.until { profile.get().binding.nameText.text.toString() == "Lin" }
        profile.get().binding.nameLayout.performClick()
        val edit = Robolectric.buildActivity(EditTextActivity::class.java, shadowOf(profile.get()).nextStartedActivity).setup().get()
        assertEquals("昵称", edit.binding.titleText.text.toString())

        profile.pause().stop()
        edit.binding.edContent.setText("Lindsay Mae")
        assertEquals("Lindsay", edit.binding.edContent.text.toString())
        assertEquals("(7/7)", edit.binding.numberText.text.toString())
        edit.binding.rightText.performClick()

        TestBackend.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); edit.isFinishing } // it closes 500 ms after saving
        assertEquals("Lindsay", server.store.find("users", "id", 7)!!.get("nick_name").asString)
        profile.restart().resume()
        TestBackend.until { profile.get().binding.nameText.text.toString() == "Lindsay" }
    }
}
