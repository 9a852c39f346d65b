/*
 * Opens ChooseVoiceV2Activity for ai-21 and runs one flow on a single activity and store. It
 * checks that two voices are listed with the in-use marker on the first, that the second can be
 * auditioned, and that saving from the title bar's right text finishes the screen and stores v2 as
 * the AI's sound_id.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Choose an AI voice: the voices for the AI's sex from the backend stand-in, the one in use marked, another auditioned and saved. */
@RunWith(RobolectricTestRunner::class)
class ChooseVoiceV2ActivityTest {
    private val server = TestBackend.start("/backend/p5-ai.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun listsVoicesAuditionsAndSavesAnother() {
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        // as AIPreviewV2Activity opens its voice row
        val intent = Intent(app, ChooseVoiceV2Activity::class.java).putExtra("ai_uuid", "ai-21")
        val activity = Robolectric.buildActivity(ChooseVoiceV2Activity::class.java, intent).setup().get()
        val list = activity.binding.recyclerView
        fun row(i: Int) = list.getChildAt(i)
        // Rows are read by index from the list's laid-out children, so the test waits until both
        // are bound.
        TestBackend.until { list.childCount == 2 }
        assertEquals(listOf("Soft", "Bright"), (0..1).map { row(it).findViewById<TextView>(R.id.tv_name).text.toString() })
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.tv_using).visibility)

        // The save below stores v2 with no other tap, so this tap must both play the second voice
        // and select it.
        row(1).findViewById<View>(R.id.iv_play_state).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Waits until the row's ll_content is visible while the screen is still open.
        TestBackend.until { row(1).findViewById<View>(R.id.ll_content).visibility == View.VISIBLE && !activity.isFinishing }

        activity.binding.titleView.rightText.performClick()
        TestBackend.until { activity.isFinishing }
        // Reading the record from the store shows what the save request wrote.
        assertEquals("v2", server.store.find("ais", "ai_uuid", "ai-21").get("sound_id").asString)
    }
}
