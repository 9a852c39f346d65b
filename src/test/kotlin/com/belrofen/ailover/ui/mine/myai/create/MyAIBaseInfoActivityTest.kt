package com.belrofen.ailover.ui.mine.myai.create

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.mine.dialog.AIInfoConfirmDialog
import com.belrofen.ailover.ui.mine.dialog.DispositionDialog
import com.lordalia.baselibrary.component.dialog.CenterInputDialog
import com.lordalia.baselibrary.utils.MediaPlayUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Self-clone base info and preview: the form (nature and language style from the backend, a custom
 * label added there) is confirmed, previewed with its greeting spoken, and the self-clone is created with
 * that voice; the certification hub opens.
 */
@RunWith(RobolectricTestRunner::class)
class MyAIBaseInfoActivityTest {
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
    fun baseInfoIsPreviewedAndTheSelfCloneCreated() {
        val app = RuntimeEnvironment.getApplication()
        val s = Robolectric.buildActivity(MyAIBaseInfoActivity::class.java, Intent(app, MyAIBaseInfoActivity::class.java)).setup().get()
        s.binding.etName.setText("Lin's twin")
        s.binding.etDescribe.setText("A night owl who paints")
        s.binding.etGreeting.setText("Hey you")
        s.binding.tvWoman.performClick()
        // the choices come from the backend when the screen opens
        val loaded = System.currentTimeMillis() + 1500
        TestBackend.until { System.currentTimeMillis() > loaded }

        s.binding.tvDisposition.performClick()
        pick(s, DispositionDialog::class.java, 1)
        s.binding.tvLanguage.performClick()
        pick(s, DispositionDialog::class.java, 0)
        s.binding.idFlowlayout.getChildAt(0).performClick()
        val input = popup(s, CenterInputDialog::class.java)
        // a blank label is refused and the dialog stays open for another try
        input.findViewById<View>(com.lordalia.baselibrary.R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(find(s.window.decorView, CenterInputDialog::class.java) != null)
        input.findViewById<EditText>(com.lordalia.baselibrary.R.id.et_content).setText("Poet")
        input.findViewById<View>(com.lordalia.baselibrary.R.id.tv_confirm).performClick()
        TestBackend.until { s.binding.tvNext.isSelected }
        assertNotNull(Shown.find(s.binding.idFlowlayout) { it is TextView && it.text.toString() == "Poet" })

        s.binding.tvNext.performClick()
        popup(s, AIInfoConfirmDialog::class.java).findViewById<View>(R.id.tv_confirm).performClick()
        val previewIntent = TestBackend.nextStarted()
        assertEquals(MyAIPreviewActivity::class.java.name, previewIntent.component!!.className)
        // the form travels in the intent, packed as a device packs it
        Parcel.obtain().apply { previewIntent.writeToParcel(this, 0) }.recycle()

        val preview = Robolectric.buildActivity(MyAIPreviewActivity::class.java, previewIntent).setup().get()
        assertEquals("Lin's twin", preview.binding.tvName.text.toString())
        assertNotNull(Shown.find(preview.binding.tflTable) { it is TextView && it.text.toString() == "Poet" })
        // the greeting spoken in the clone's voice, as the backend makes it
        TestBackend.settle()
        preview.binding.tvPlay.performClick()
        // this host's player knows no media, so that load fails; once it knows the sound, play plays it
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        TestBackend.until { preview.binding.tvPlay.performClick(); MediaPlayUtils.isPlaying() }
        val voice = MediaPlayUtils.curUrl
        assertTrue(voice, voice.startsWith(backend.baseUrl() + "files/"))
        preview.binding.tvConfirm.performClick()
        assertEquals(MyAIAuthActivity::class.java.name, TestBackend.nextStarted().component!!.className)
        val clone = backend.store.find("ais") { it.get("uid").asString == "7" && it.get("role").asInt == 2 }
        assertEquals("Lin's twin", clone.get("nick_name").asString)
        assertEquals("2", clone.get("sex").asString)
        assertEquals("22", clone.get("nature_id").asString)
        assertEquals(voice, clone.get("voice").asString)
        assertEquals("Casual", clone.get("language_style_id").asString)
        val label = backend.store.find("labels", "name", "Poet")
        assertEquals(label.get("id").asString, clone.get("tag_ids").asString)
    }

    /** Taps the choice at position in the list popup that the last tap opened. */
    private fun pick(a: Activity, type: Class<out View>, position: Int) {
        val list = popup(a, type).findViewById<RecyclerView>(R.id.rv_disposition)
        TestBackend.until {
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.childCount > position
        }
        list.getChildAt(position).performClick()
        TestBackend.until { find(a.window.decorView, type) == null }
    }

    private fun <T : View> popup(a: Activity, type: Class<T>): T {
        var p: T? = null
        TestBackend.until { find(a.window.decorView, type).also { p = it } != null }
        return p!!
    }

    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }
}
