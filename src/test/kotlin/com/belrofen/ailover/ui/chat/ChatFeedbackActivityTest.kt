/*
 * Logs in, waits for the two feedback types to fill the grid, picks the second, sets a rating of 4
 * with some text, and commits. It then checks the single stored feedback row.
 */
package com.belrofen.ailover.ui.chat

import android.content.Intent
import android.widget.TextView
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.TestSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Call feedback, opened as the main screen does on EVENT_CALLING_FEEDBACK: the types from the
 * backend, one chosen with a score and words, sent.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFeedbackActivityTest {
    /**
     * The backend starts as the test instance is constructed, before any test method, and stops in
     * the After hook.
     */
    private val server = TestBackend.start("/backend/p9-chat.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun sendsTheChosenTypeScoreAndWords() {
        TestSession.logIn()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ChatFeedbackActivity::class.java, Intent(app, ChatFeedbackActivity::class.java)).setup().get()
        val b = activity.binding
        // Two children in the grid means the types request has been answered.
        TestBackend.until { b.gvTypes.childCount == 2 }
        assertEquals("声音卡顿", b.gvTypes.getChildAt(1).findViewById<TextView>(R.id.tv_type).text.toString())
        b.gvTypes.getChildAt(1).performClick()
        b.ratingBar.rating = 4f
        b.etContent.setText("It stuttered")
        b.tvCommit.performClick()

        TestBackend.until { activity.isFinishing }
        val sent = server.store.table("feedback").single()
        // The three sent fields are joined with spaces so one assertion covers the type id, the
        // score (4 from the 4f rating) and the content.
        assertEquals("92 4 It stuttered", "${sent.get("pro_type_id").asString} ${sent.get("score_id").asString} ${sent.get("content").asString}")
    }
}
