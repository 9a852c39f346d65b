/*
 * Checks the hot rank screen in three steps. First, an AI liked by six other new users must head
 * the list. Second, tapping its row opens its profile with its uuid. Third, a rebuilt activity
 * must restore its page with the hot type. The users, the AI and the likes are all made through
 * AiTestBackend's HTTP posts before the screen starts, so the first load already sees them.
 */
package com.belrofen.ailover.ui.ai.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.ailover.R
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.ai.AiTestBackend
import com.belrofen.ailover.ui.ai.adapter.AIRankV2Adapter
import com.belrofen.ailover.ui.ai.fragment.AIRankV2Fragment
import com.belrofen.ailover.ui.mine.ai.AIDetailV3Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AIRankV2ActivityTest {
    @Test
    fun theMostLikedAiLeadsTheHotRankAndOpensItsProfile() {
        AiTestBackend.use()
        AiTestBackend.signIn()
        // The nanoTime suffix makes the name unique, so the row-0 assert can only match this AI.
        val name = "Star" + System.nanoTime()
        val uuid = AiTestBackend.newAi("nick_name", name)
        // Each like is posted with the session of a different new user.
        repeat(6) { AiTestBackend.post("index/liked_v3", AiTestBackend.newUser().get("session").asString, "action", "like", "ai_uuid", uuid) }
        // As AIRankV2Activity.start builds it from the home page's top three.
        val controller = Robolectric.buildActivity(AIRankV2Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AIRankV2Activity::class.java).putExtra("rank_type", "hot")).setup()
        val activity = controller.get()
        lateinit var list: RecyclerView
        // The page loads its list after setup. The wait ends once the RecyclerView exists and has
        // an adapter, and the view is kept in list.
        AiTestBackend.waitFor("the hot rank") {
            val hot = activity.fragments[0] as AIRankV2Fragment
            hot.view?.findViewById<RecyclerView>(R.id.recyclerview)?.also { list = it }?.adapter != null
        }
        val rank = list.adapter as AIRankV2Adapter
        assertEquals(name, rank.data[0].nick_name)

        // Robolectric does not lay out the list by itself here. Measuring it and laying it out at
        // a fixed size creates the view holders, so position 0 can be found and clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AIDetailV3Activity::class.java.name, next.component!!.className)
        assertEquals(uuid, next.getStringExtra(GoCode.ID))

        // rebuilt by the system (as after a rotation), the pages come back with their ranks
        controller.recreate()
        // recreate destroys and rebuilds the activity; the page the fragment manager restores must
        // still have type hot.
        assertEquals("hot", (controller.get().supportFragmentManager.fragments[0] as AIRankV2Fragment).type)
    }
}
