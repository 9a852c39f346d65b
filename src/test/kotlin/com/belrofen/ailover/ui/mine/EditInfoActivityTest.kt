/*
 * Edits the signed-in user's profile through its pickers and checks each change on user 7's row in
 * the backend. The sex wheel's first entry, the date picker's default date and a chosen image file
 * are confirmed in turn; each change is awaited on the same row object before the next one starts.
 * A second, newly opened screen must then show the saved age and sex.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.time.Year

/** Edit my profile: sex, birthday and avatar changes reach the backend and show when reopened. */
@RunWith(RobolectricTestRunner::class)
class EditInfoActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
        // The user row starts with sex 2, so the first screen shows "女" and the switch to the
        // wheel's first entry, stored as "1", can be observed.
        server.store.find("users", "id", 7)!!.addProperty("sex", 2)
        LoggedIn.session()
    }

    @After
    fun stopBackend() = TestBackend.stop()

    // as the Mine tab opens it: ActivityUtils.startActivity(EditInfoActivity::class.java)
    private fun open() = Robolectric.buildActivity(EditInfoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), EditInfoActivity::class.java)).setup().get()

    @Test
    fun changesReachTheBackendAndShowWhenReopened() {
        val edit = open()
        // Both the name and the sex text are awaited, so the profile has loaded before any picker
        // is opened.
        TestBackend.until { edit.binding.nameText.text.toString() == "Lin" && edit.binding.sexText.text.toString() == "女" }
        // The same row object is polled after each edit below, so the changes the backend writes
        // to it become visible here.
        val user = server.store.find("users", "id", 7)!!

        edit.binding.sexLayout.performClick()
        Shown.find(edit.window.decorView) { it.id == R.id.tv_confirm }!!.performClick() // the wheel's first entry, 男
        TestBackend.until { user.get("sex").asString == "1" }

        edit.binding.ageLayout.performClick()
        // Confirms the date picker without scrolling, so the date it shows by default is saved.
        Shown.find(edit.window.decorView) { it.id == com.lxj.xpopupext.R.id.btnConfirm }!!.performClick()
        // The expected age is the current year minus 2000; the stored birthday asserted next falls
        // in 2000.
        val age = (Year.now().value - 2000).toString()
        TestBackend.until { edit.binding.ageText.text.toString() == age }
        assertEquals("2000-01-01", user.get("birthday").asString)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker takes no taps in its first 600 ms
        edit.binding.headLayout.performClick()
        // The picked file holds 64 bytes, the values 0 through 63.
        val picked = File.createTempFile("avatar", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The selector's result callback is called directly with the file, in place of a real
        // gallery choice.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picked.path, "image/png")))
        // The uploaded avatar is stored as a URL on the server's base URL, and the part after
        // "files/" names the stored file checked next.
        TestBackend.until { user.get("avatar").asString.startsWith(server.baseUrl()) }
        assertTrue(server.store.file(user.get("avatar").asString.substringAfter("files/")) != null)

        val again = open()
        // A new screen loads the profile again from the backend, so it shows the saved values.
        TestBackend.until { again.binding.ageText.text.toString() == age }
        assertEquals("男", again.binding.sexText.text.toString())
    }
}
