/*
 * Checks the self-clone edit screen against a clone row inserted for user 7 before each test. The
 * first test waits for the loaded nickname and sex, then confirms the sex dialog and waits for
 * both the store and the label to change. It then feeds a picked file straight into the picture
 * selector's result listener and waits for the avatar upload to land in the store. The second test
 * takes the backend offline and checks that the age row still opens the date picker.
 */
package com.belrofen.ailover.ui.mine.myai.create

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.view.MyTimePickerPopup
import com.google.gson.JsonObject
import com.lordalia.baselibrary.views.dialog.EditSexDialog
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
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

/** Editing the self-clone: its profile from the backend; a new sex and a new avatar are saved there and shown. */
@RunWith(RobolectricTestRunner::class)
class MyAiEditInfoActivityTest {
    private lateinit var backend: BackendServer
    private lateinit var clone: JsonObject

    @Before
    fun startBackend() {
        backend = TestBackend.start("/backend/p6-setting.json")
        LoggedIn.session()
        // insert returns the stored row, and the waits below read this same object to see the
        // screen's writes arrive.
        clone = backend.store.insert("ais", JsonObject().apply {
            addProperty("ai_uuid", "clone-7"); addProperty("uid", 7); addProperty("role", 2)
            // Sex 2 is what tvValue8 must first show as 女; confirming the dialog as it opens
            // stores 1.
            addProperty("nick_name", "Lin's twin"); addProperty("sex", 2); addProperty("avatar", "")
        })
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun editsAreSavedAndShownAgain() {
        val app = RuntimeEnvironment.getApplication()
        val s = Robolectric.buildActivity(MyAiEditInfoActivity::class.java, Intent(app, MyAiEditInfoActivity::class.java)).setup().get()
        TestBackend.until { s.binding.tvValue6.text.toString() == "Lin's twin" }
        assertEquals("女", s.binding.tvValue8.text.toString())

        s.binding.rlSection6.performClick()
        var dialog: EditSexDialog? = null
        TestBackend.until { find(s.window.decorView, EditSexDialog::class.java).also { dialog = it } != null }
        dialog!!.findViewById<View>(com.lordalia.baselibrary.R.id.tv_confirm).performClick()
        TestBackend.until { clone.get("sex").asString == "1" }
        TestBackend.until { s.binding.tvValue8.text.toString() == "男" }

        // the picker ignores taps within 600 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        s.binding.ivAvatar.performClick()
        // The selector's own activity is only recorded as started; its result is delivered by
        // calling the listener the screen registered in the shared selector config.
        TestBackend.nextStarted()
        // Written to the app cache so the path handed to generateLocalMedia exists.
        val picked = File(app.cacheDir, "face.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picked.path, "image/png")))
        TestBackend.until { clone.get("avatar").asString.isNotEmpty() }
        // The uploaded file's address lies under the backend's files/ path, and the screen saves
        // that address as the avatar.
        assertTrue(clone.get("avatar").asString.startsWith(backend.baseUrl() + "files/"))
    }

    @Test
    fun theAgeRowOpensThePickerWhenTheProfileDidNotLoad() {
        TestBackend.offline()
        val app = RuntimeEnvironment.getApplication()
        val s = Robolectric.buildActivity(MyAiEditInfoActivity::class.java, Intent(app, MyAiEditInfoActivity::class.java)).setup().get()
        // settle lets the failed profile request finish, so the tap below meets a screen with no
        // loaded profile.
        TestBackend.settle()
        s.binding.rlSection1.performClick()
        TestBackend.until { find(s.window.decorView, MyTimePickerPopup::class.java) != null }
    }

    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }
}
