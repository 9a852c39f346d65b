/*
 * Checks the AI profile screen with the AI backend helpers. It signs in and creates an AI named
 * Ava with a greeting, then opens the screen by the AI's uuid. It waits for the name, checks the
 * greeting and the three tabs, and taps like. It then waits for both the like_ai row for the user
 * and AI and the screen's own is_like state.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belrofen.ailover.R
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.ai.AiTestBackend
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AIDetailV3ActivityTest {
    @Test
    fun theProfileShowsTheAiAndALikeIsSaved() {
        AiTestBackend.use()
        // The signed-in user's id is kept as a string, the key the like is stored under.
        val me = AiTestBackend.signIn().get("id").asString
        // Fields are given as name/value pairs; the call returns the new AI's uuid for the intent.
        val uuid = AiTestBackend.newAi("nick_name", "Ava", "salutation", "Nice to meet you")
        // As AIDetailV3Activity.launch builds it.
        val activity = Robolectric.buildActivity(AIDetailV3Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AIDetailV3Activity::class.java).putExtra(GoCode.ID, uuid)).setup().get()
        val name = activity.findViewById<TextView>(R.id.tv_ai_name)
        // The name is filled only after the AI's info loads, so it is awaited before the other
        // views are read.
        AiTestBackend.waitFor("the AI's info") { name.text.toString() == "Ava" }
        assertEquals("Nice to meet you", activity.findViewById<TextView>(R.id.tv_greeting).text.toString())
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tab_layout).tabCount)

        activity.findViewById<View>(R.id.rl_like).performClick()
        AiTestBackend.waitFor("the like") { AiTestBackend.server.store.has("like_ai", me, uuid) }
        // The screen's own state is checked too, so the like must reach both the backend and
        // userInfo.
        AiTestBackend.waitFor("the liked state") { activity.userInfo!!.is_like == 1 }
        assertTrue(AiTestBackend.server.store.has("like_ai", me, uuid))
    }
}
