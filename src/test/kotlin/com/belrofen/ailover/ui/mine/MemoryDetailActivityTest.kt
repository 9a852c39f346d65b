/*
 * Exercises the memory detail screen against the memory fixture. One test covers likes, comments
 * and replies on memory 101. Others cover how a group voice entry of memory 102 is shown, the more
 * icon before any memory loads, and making 102 private or deleting it. `open` starts the activity
 * with the memory id in the intent and waits for the comment subtitle. `shown` finds visible views
 * by id, polling until one appears, and `send` uses it to post through the comment box.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
import com.google.gson.JsonParser
import java.util.function.Function
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Memory detail: another user's memory is shown, liked, and its comments listed, commented on
 * and replied to; the user's own memory is made private, or deleted.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryDetailActivityTest {
    private val server = TestBackend.start("/backend/p10-memory.json")
    private lateinit var activity: MemoryDetailActivity

    @Before
    fun logIn() {
        LoggedIn.session()
    }

    @After
    fun stop() = TestBackend.stop()

    /** As MemoryDetailActivity.start builds it from the memories list. */
    private fun open(id: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), MemoryDetailActivity::class.java).putExtra(GoCode.ID, id)
        activity = Robolectric.buildActivity(MemoryDetailActivity::class.java, intent).setup().get()
        // A non-empty subtitle is the sign that the memory's detail has arrived and been bound.
        TestBackend.until { activity.binding.subtitleText.text.isNotEmpty() }
    }

    /**
     * Walks the whole window depth first and keeps the last visited view that has the id, is shown
     * on screen and passes `p`. It polls until one is found, so it returns only after the view
     * appears.
     */
    private fun shown(id: Int, p: (View) -> Boolean = { true }): View {
        var found: View? = null
        fun walk(v: View) {
            // isShown skips views that are hidden themselves or under a hidden parent, so copies
            // in closed panels are not picked.
            if (v.id == id && v.isShown && p(v)) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        TestBackend.until { walk(activity.window.decorView); found != null }
        return found!!
    }

    private fun send(text: String) {
        (shown(R.id.et_comment) as EditText).setText(text)
        shown(R.id.tv_send).performClick()
    }

    @Test
    fun showsLikesAndCommentsAndRepliesOnAnothersMemory() {
        open("101")
        val b = activity.binding
        // The fixture gives memory 101 two likes and one comment.
        assertEquals("2", b.priceText.text.toString())
        assertEquals("评论（1）", b.subtitleText.text.toString())

        // Tapping the like card raises the count from 2 to 3 and stores a like_memoir row for user
        // 7 and memory 101.
        b.listCardLayout.performClick()
        TestBackend.until { b.priceText.text.toString() == "3" }
        assertTrue(server.store.has("like_memoir", 7, "101"))

        b.cardLayout.performClick()
        // Finds the name "Kai" in the comment list; two parents up is that comment's row, whose
        // reply button is tapped.
        val list = shown(R.id.tv_name) { (it as android.widget.TextView).text == "Kai" }
        (list.parent.parent as View).findViewById<View>(R.id.tv_reply).performClick()
        send("Me too")
        TestBackend.until { b.subtitleText.text.toString() == "评论（2）" }
        val reply = server.store.table("comments").last()
        // A reply stores the id of the comment it answers, here 401.
        assertEquals("401", reply.get("comment_id").asString)

        shown(R.id.tv_comment).performClick()
        send("Lovely")
        TestBackend.until { b.subtitleText.text.toString() == "评论（3）" }
        // A top-level comment is stored with comment_id "0".
        assertEquals("0", server.store.table("comments").last().get("comment_id").asString)
    }

    @Test
    fun ownVoiceEntryOfAGroupMemoryShowsItsTextAndLength() {
        // 102 as a group memory holding one voice message of the user, with its text
        val memory = server.store.find("memoirs", "id", "102")
        // The stored memory is changed in place, so the detail response carries a group with one
        // member and the message key "v-1" as its content.
        memory.addProperty("group_id", "g-1")
        memory.add("group_member_list", JsonParser.parseString("""[{"ai_nickname":"Aria","ai_avatar":""}]"""))
        memory.addProperty("content", "v-1")
        val lookup = server.messageLookup
        // Only key "v-1" returns the fixed voice message; every other key falls through to the
        // lookup saved before.
        server.messageLookup = Function { key -> if (key != "v-1") lookup.apply(key) else JsonParser.parseString(
            """{"form_uid":"7","length":3,"msg":"See you soon","msg_type":"TIMSoundElem","msg_url":"","user_send":1,"nickname":"Lin","avatar":""}""").asJsonObject }
        try {
            open("102")
            assertEquals("See you soon", (shown(R.id.tv_content_group) as TextView).text.toString())
            // The message length 3 is shown with a double-prime suffix, "3''".
            assertEquals("3''", (shown(R.id.audio_time_tv_group) as TextView).text.toString())
        } finally {
            // Restored in `finally` so the replaced lookup does not outlive this test, even when
            // an assertion fails.
            server.messageLookup = lookup
        }
    }

    @Test
    fun moreIconDoesNothingWhileNoMemoryIsLoaded() {
        // 103 is another user's private memory: its detail never loads and the screen closes
        val intent = Intent(RuntimeEnvironment.getApplication(), MemoryDetailActivity::class.java).putExtra(GoCode.ID, "103")
        // Built without `open`, whose wait on the subtitle would never end for a memory that does
        // not load.
        activity = Robolectric.buildActivity(MemoryDetailActivity::class.java, intent).setup().get()
        // Tapping more while no memory is loaded must not raise; the screen then finishes on its
        // own.
        activity.binding.titleLayout.rightIcon.performClick()
        TestBackend.until { activity.isFinishing }
    }

    @Test
    fun makesOwnMemoryPrivate() {
        open("102")
        activity.binding.titleLayout.rightIcon.performClick()
        shown(R.id.rl_private).performClick()
        TestBackend.until { activity.isFinishing }
        // Making the memory private sets its visibility to "2" and closes the screen.
        assertEquals("2", server.store.find("memoirs", "id", "102").get("visibility").asString)
    }

    @Test
    fun deletesOwnMemory() {
        open("102")
        activity.binding.titleLayout.rightIcon.performClick()
        shown(R.id.rl_del).performClick()
        // Deleting asks for confirmation before the memory is removed.
        shown(R.id.tv_confirm).performClick()
        TestBackend.until { activity.isFinishing }
        assertEquals(null, server.store.find("memoirs", "id", "102"))
    }
}
