/*
 * Opens a profile screen and, from the intent that screen starts, the text editor. The test types
 * a value, checks the cut text and its counter, and saves. It then checks the saved nickname on
 * the backend row. For the user's own nickname, the profile screen is stopped and restarted to
 * show the new value. A second test edits the nickname of a self-clone that belongs to user 7.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.mine.myai.create.MyAiEditInfoActivity
import com.google.gson.JsonObject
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

/** Edit a text field: the nickname, cut to its 7 characters, is saved and shown on the profile; so is the self-clone's. */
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
        // The profile screen's controller is kept so that it can be paused, stopped and restarted
        // around the editor.
        val profile = Robolectric.buildActivity(EditInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditInfoActivity::class.java)).setup()
        TestBackend.until { profile.get().binding.nameText.text.toString() == "Lin" }
        profile.get().binding.nameLayout.performClick()
        // The editor is built from the intent the profile screen started, so it opens with the
        // field that screen asked for.
        val edit = Robolectric.buildActivity(EditTextActivity::class.java, shadowOf(profile.get()).nextStartedActivity).setup().get()
        assertEquals("昵称", edit.binding.titleText.text.toString())

        // The profile screen is stopped while the editor is in front, as it would be on a device.
        profile.pause().stop()
        edit.binding.edContent.setText("Lindsay Mae")
        // An 11-character entry is cut to its first 7 characters, and the counter then shows 7 of
        // 7.
        assertEquals("Lindsay", edit.binding.edContent.text.toString())
        assertEquals("(7/7)", edit.binding.numberText.text.toString())
        edit.binding.rightText.performClick()

        // Each poll advances the main looper by 100 ms, so the delayed close can happen while the
        // test waits.
        TestBackend.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); edit.isFinishing } // it closes 500 ms after saving
        assertEquals("Lindsay", server.store.find("users", "id", 7)!!.get("nick_name").asString)
        // The profile screen shows the saved nickname once it is restarted.
        profile.restart().resume()
        TestBackend.until { profile.get().binding.nameText.text.toString() == "Lindsay" }
    }

    @Test
    fun selfCloneNicknameIsKeptAndSaved() {
        // The inserted row is a role 2 AI owned by user 7, the self-clone that
        // MyAiEditInfoActivity loads.
        val clone = server.store.insert("ais", JsonObject().apply {
            addProperty("ai_uuid", "clone-7"); addProperty("uid", 7); addProperty("role", 2)
            addProperty("nick_name", "Lin's twin"); addProperty("sex", 2); addProperty("avatar", "")
        })
        val profile = Robolectric.buildActivity(MyAiEditInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyAiEditInfoActivity::class.java)).setup().get()
        // tvValue6 shows the clone's nickname, while the rlSection5 tap opens the editor for it.
        TestBackend.until { profile.binding.tvValue6.text.toString() == "Lin's twin" }
        profile.binding.rlSection5.performClick()
        val edit = Robolectric.buildActivity(EditTextActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()

        edit.binding.edContent.setText("Linny")
        assertEquals("Linny", edit.binding.edContent.text.toString())
        // A 5-character entry stays whole, and the counter shows 5 of 7.
        assertEquals("(5/7)", edit.binding.numberText.text.toString())
        edit.binding.rightText.performClick()
        TestBackend.until { edit.isFinishing }
        // The row returned by insert is the object that receives the saved nickname.
        assertEquals("Linny", clone.get("nick_name").asString)
    }
}
