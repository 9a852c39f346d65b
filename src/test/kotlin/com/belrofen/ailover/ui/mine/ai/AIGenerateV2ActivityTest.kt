/*
 * Drives AIGenerateV2Activity under Robolectric against a TestBackend server loaded from the AI
 * fixture, then checks the records in the server's store. Each test logs in through @Before and
 * then calls open(). The helpers top() and row() poll the window with TestBackend.until until a
 * shown view appears, because popups and lists fill in asynchronously. click() moves the main
 * looper past the screen's debounce before clicking, and pickFirst() opens a chooser and confirms
 * whatever it opens with. Screens the activity starts are read back with
 * TestBackend.nextStarted().
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.lordalia.baselibrary.bean.other.HalfHeadInfo
import com.lordalia.baselibrary.utils.EventInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Create or edit an AI: a form missing required fields is refused with the app's message; a
 * full one (portrait, name, features, tags, greeting) is created on the backend stand-in and its
 * preview opens; a half-filled one is saved as a draft; editing loads the AI and saves changes.
 */
@RunWith(RobolectricTestRunner::class)
class AIGenerateV2ActivityTest {
    private val server = TestBackend.start("/backend/p5-ai.json")
    private lateinit var activity: AIGenerateV2Activity

    @Before
    fun logIn() {
        LoggedIn.session()
    }

    @After
    fun stop() = TestBackend.stop()

    /** As MyAIActivity's create button and AIPreviewV2Activity's info row start it. */
    private fun open(aiUuid: String) {
        // An empty ai_uuid opens the create flow and a known uuid opens the edit flow; every test
        // here passes draftId empty.
        val intent = Intent(RuntimeEnvironment.getApplication(), AIGenerateV2Activity::class.java)
            .putExtra("ai_uuid", aiUuid).putExtra("draftId", "")
        // setup() runs create, start and resume, so the binding is usable as soon as this returns.
        activity = Robolectric.buildActivity(AIGenerateV2Activity::class.java, intent).setup().get()
    }

    /** The topmost shown view with this id (popups are laid over the activity). */
    private fun top(id: Int, first: Boolean = false): View {
        // Cleared and refilled on every poll, so a view that has disappeared since the last poll
        // is not kept.
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The walk is depth-first from the decor view, so views added to the window later come
        // later in the list; last() therefore picks a popup's view over the screen's own view with
        // the same id.
        TestBackend.until { found.clear(); walk(activity.window.decorView); found.isNotEmpty() }
        return if (first) found.first() else found.last()
    }

    /** Row i of the first shown list with this id (the tag chooser's first page), once it is laid out. */
    private fun row(listId: Int, i: Int): View {
        var list: ViewGroup? = null
        // Finding the list and checking its child count in one condition waits out both a chooser
        // that opens late and rows that are bound late.
        TestBackend.until { list = top(listId, true) as ViewGroup; list!!.childCount > i }
        return list!!.getChildAt(i)
    }

    private fun click(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1010)) // the screen's clicks are debounced for a second
        v.performClick()
    }

    /**
     * Nothing is selected before confirming, so the chooser's initial selection is what gets
     * stored.
     */
    private fun pickFirst(field: View) {
        click(field)
        top(R.id.tv_confirm).performClick()
    }

    /**
     * Reads the message from the latest toast's own view and returns null when this test has shown
     * no toast.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun refusesAnIncompleteFormThenCreatesTheAi() {
        open("")
        val b = activity.binding
        b.etName.setText("Nova")
        click(b.tvNext)
        // The toast arrives asynchronously, so the test waits for it before comparing it with the
        // app's required-fields message.
        TestBackend.until { toast() != null }
        assertEquals("请完善AI信息", toast())

        // Posts EVENT_HALF_HEAD with two image URLs and "girl", as the portrait chooser would; the
        // next line waits for the screen to respond by deselecting ivMan.
        EventInfoUtils.postInfo("EVENT_HALF_HEAD", HalfHeadInfo("http://img/head.png", "http://img/half.png", "girl"))
        TestBackend.until { !b.ivMan.isSelected }
        b.etDescribe.setText("A night-shift astronomer")
        b.etGreeting.setText("Look up with me")
        pickFirst(b.tvDisposition)
        pickFirst(b.tvLanguage)
        pickFirst(b.tvAiType)
        // the tag list's last entry opens the tag chooser
        b.idFlowlayout.getChildAt(0).findViewById<View>(R.id.tv_content).performClick()
        row(R.id.flow_recycler_view, 1).findViewById<View>(R.id.tv_content).performClick()
        // If the tag chooser is still open, top() returns its own tv_next and the test clicks it
        // to close the chooser; if top() returns the screen's button, no chooser is open and
        // nothing is clicked.
        top(R.id.tv_next).let { if (it != b.tvNext) it.performClick() }

        // With every field filled, next opens a confirm popup instead of the toast, and confirming
        // it creates the AI.
        click(b.tvNext)
        top(R.id.tv_confirm).performClick()
        val next = TestBackend.nextStarted()
        assertEquals(AIPreviewV2Activity::class.java.name, next.component!!.className)
        // The record is looked up by the uuid the screen passed to the preview, so the check
        // follows what the screen sent and not a value fixed in the test.
        val ai = server.store.find("ais", "ai_uuid", next.getStringExtra("ai_uuid"))
        assertEquals("Nova", ai.get("nick_name").asString)
        assertEquals("2", ai.get("sex").asString)
        assertEquals("41", ai.get("nature_id").asString)
        assertEquals("51", ai.get("language_style_id").asString)
        assertEquals("61", ai.get("ai_catalog_id").asString)
        assertEquals("72", ai.get("tag_ids").asString)
        assertEquals("Look up with me", ai.get("salutation").asString)
        assertEquals("http://img/half.png", ai.get("home_photo").asString)
    }

    @Test
    fun tagChooserOpensWithASingleCategory() {
        // Removes the second category from the label-list response before the screen loads it,
        // leaving a single category.
        server.store.catalog.getAsJsonObject("user/personal_label_list").getAsJsonArray("other").remove(1)
        open("")
        activity.binding.idFlowlayout.getChildAt(0).findViewById<View>(R.id.tv_content).performClick()
        assertEquals("Warm", row(R.id.flow_recycler_view, 0).findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun savesAHalfFilledFormAsADraft() {
        open("")
        activity.binding.etName.setText("Half")
        click(activity.binding.tvSaveDraft)
        // The test polls until the drafts table holds four rows and then reads the new draft from
        // its last row.
        TestBackend.until { server.store.table("drafts").size == 4 }
        assertEquals("Half", server.store.table("drafts").last().get("nick_name").asString)
        assertEquals(MyAIDraftActivity::class.java.name, TestBackend.nextStarted().component!!.className)
    }

    @Test
    fun editingLoadsTheAiAndSavesTheChange() {
        open("ai-21")
        val b = activity.binding
        // Waiting on the loaded greeting shows that the AI's details have arrived from the server.
        TestBackend.until { b.etGreeting.text.toString() == "Hello, I am Aria" }
        assertEquals("Aria", b.etName.text.toString())
        // In edit mode the name row is GONE, while etName still holds the loaded name.
        assertEquals(View.GONE, b.rlName.visibility)
        assertEquals("Gentle Poetic Companion", "${b.tvDisposition.text} ${b.tvLanguage.text} ${b.tvAiType.text}")
        b.etGreeting.setText("Play me a song")
        b.idFlowlayout.getChildAt(0).findViewById<View>(R.id.tv_content).performClick()
        // Chooses the chooser's first tag, so the save also carries a tag change.
        row(R.id.flow_recycler_view, 0).findViewById<View>(R.id.tv_content).performClick()
        top(R.id.tv_next).let { if (it != b.tvNext) it.performClick() }
        click(b.tvNext)
        top(R.id.tv_confirm).performClick()
        // Saving an edit finishes the screen instead of starting the preview, so the test waits
        // for isFinishing.
        TestBackend.until { activity.isFinishing }
        assertEquals("Play me a song", server.store.find("ais", "ai_uuid", "ai-21").get("salutation").asString)
    }
}
