/*
 * Reaches the background list the way a group chat does: it taps choose on the set screen opened
 * with a group_id, then replays the started intent. With three backend entries laid out, confirm
 * starts disabled and the first row shows the bg_chat_default resource. Picking the third row and
 * confirming finishes the screen and stores the address both on group g-1 in the backend and under
 * the g-1 key in MMKV.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.lordalia.baselibrary.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Chat background: for a group, one of the backend's backgrounds is picked and saved for that group. */
@RunWith(RobolectricTestRunner::class)
class ChatBgSelectActivityTest {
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
    fun groupPicksABackgroundFromTheList() {
        val app = RuntimeEnvironment.getApplication()
        // the group chat's menu posts event_set_group_chatbg; main opens the background screen for that group
        val set = Robolectric.buildActivity(ChatBgSetActivity::class.java,
            Intent(app, ChatBgSetActivity::class.java).putExtra("group_id", "g-1")).setup().get()
        set.binding.rlChoose.performClick()
        val screen = Robolectric.buildActivity(ChatBgSelectActivity::class.java, TestBackend.nextStarted()).setup().get()
        val list = screen.binding.recyclerView
        TestBackend.until { layout(list) == 3 }
        assertFalse(screen.binding.tvConfirm.isEnabled)
        // the first entry has no address: it shows the default background
        val default = list.getChildAt(0).findViewById<ImageView>(R.id.iv_image)
        // createdFromResId names the resource the shadowed drawable came from, so the default
        // image is checked by its entry name.
        assertEquals("bg_chat_default", app.resources.getResourceEntryName(shadowOf(default.drawable).createdFromResId))

        list.getChildAt(2).performClick()
        screen.binding.tvConfirm.performClick()

        TestBackend.until { screen.isFinishing }
        assertEquals("http://127.0.0.1/bg/stars.png", backend.store.find("groups", "group_id", "g-1").get("chat_background").asString)
        // The same address is also kept locally, keyed by the group id alone.
        assertEquals("http://127.0.0.1/bg/stars.png", MMKVUtils.getString("g-1", ""))
    }

    /**
     * Forces a measure and layout at a fixed 1080x1920 and returns how many rows that produced.
     */
    private fun layout(list: RecyclerView): Int {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list.childCount
    }
}
