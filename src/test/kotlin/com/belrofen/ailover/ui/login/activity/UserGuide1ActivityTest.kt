/*
 * Runs the two-step new-user guide against the p2-profile fixture, with a session already stored.
 * Step 1 loads the profile, then takes a new name, woman as sex, the birthday picker's confirm and
 * an avatar returned through the picture selector's result listener. Its next button saves these
 * to user 7's backend row and starts UserGuide2V2Activity. Step 2 shows the backend's tag groups;
 * one tag is tapped in each group, and next saves the choices and opens MainActivity. frame lets
 * the main looper run between taps, and tag finds a tag view by group row and position.
 */
package com.belrofen.ailover.ui.login.activity

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.activity.MainActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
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

/**
 * New-user guide: nickname, sex, birthday and avatar saved in step 1; the interest tags the
 * backend offers chosen and saved in step 2, which opens Main.
 */
@RunWith(RobolectricTestRunner::class)
class UserGuide1ActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start("/backend/p2-profile.json")
        LoggedIn.session()
    }

    @After
    fun stopBackend() = TestBackend.stop()

    /**
     * Advances the main looper 50 ms so pending posts and layout run before the next step.
     */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    @Test
    fun profileAndInterestsAreSavedThenMainOpens() {
        // as BaseActivity.startMain opens it after a first login
        val intent = Intent().setClass(RuntimeEnvironment.getApplication(), UserGuide1Activity::class.java)
        val guide = Robolectric.buildActivity(UserGuide1Activity::class.java, intent).setup().get()
        // Waiting for the loaded name puts it in place before it is replaced.
        TestBackend.until { guide.binding.etName.text.toString() == "Lin" } // read from user/get_user_info

        guide.binding.etName.setText("Mia")
        // Woman is saved as sex 2.
        guide.binding.rlWoman.performClick()
        guide.binding.rlBirth.performClick()
        // Confirms the birthday picker without changing it; its default is saved as 2000-01-01.
        Shown.find(guide.window.decorView) { it.id == com.lxj.xpopupext.R.id.btnConfirm }!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker takes no taps in its first 600 ms
        guide.binding.rlHead.performClick()
        // Tapping the avatar row opens the picture selector.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, TestBackend.nextStarted().component!!.className)
        // A temp file of 64 bytes is handed back as the picked image.
        val picked = File.createTempFile("avatar", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Calls the selector's registered result listener directly, as a completed pick does.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picked.path, "image/png")))
        // avatarUrl is set once the upload returns, and it must lie on the backend's base URL.
        TestBackend.until { guide.avatarUrl.isNotEmpty() }
        guide.binding.tvNext.performClick()

        val step2 = TestBackend.nextStarted()
        assertEquals(UserGuide2V2Activity::class.java.name, step2.component!!.className)
        // The same row object is checked again after step 2, so the store updates it in place.
        val user = server.store.find("users", "id", 7)!!
        assertEquals("Mia", user.get("nick_name").asString)
        assertEquals("2", user.get("sex").asString)
        assertEquals("2000-01-01", user.get("birthday").asString)
        assertEquals(guide.avatarUrl, user.get("avatar").asString)
        assertTrue(guide.avatarUrl.startsWith(server.baseUrl()))

        val tags = Robolectric.buildActivity(UserGuide2V2Activity::class.java, step2).setup().get()
        // Calling frame inside the condition keeps the looper moving while waiting for the two
        // group rows.
        TestBackend.until { frame(); tags.binding.lvTag.childCount == 2 }
        tag(tags.binding.lvTag, 0, 1).performClick() // Funny
        frame()
        tag(tags.binding.lvTag, 1, 0).performClick() // Music
        frame()
        tags.binding.tvNext.performClick()

        assertEquals(MainActivity::class.java.name, TestBackend.nextStarted().component!!.className)
        // The choice from group 0 is saved under interest_ids and the one from group 1 under
        // tag_ids.
        assertEquals("12", user.get("interest_ids").asString)
        assertEquals("21", user.get("tag_ids").asString)
    }

    /**
     * Walks from the group's row to its frv_tag list, then to tv_content in the chosen child; the
     * non-null assertion fails if that child is not laid out.
     */
    private fun tag(groups: RecyclerView, group: Int, index: Int): android.view.View {
        val row = groups.getChildAt(group) as ViewGroup
        val flow = Shown.find(row) { it.id == R.id.frv_tag } as RecyclerView
        return Shown.find(flow.getChildAt(index)) { it.id == R.id.tv_content }!!
    }
}
