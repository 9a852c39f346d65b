/*
 * Checks the creator's AI list. A new user named Lin makes two AIs with privacy 1 and one with
 * privacy 2. The screen opened for that user's id must list only the two, name the creator and
 * show a count of two.
 */
package com.belrofen.ailover.ui.ai.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.ailover.R
import com.belrofen.ailover.ui.ai.AiTestBackend
import com.belrofen.ailover.ui.ai.adapter.UserAIAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserAiListActivityTest {
    @Test
    fun aCreatorsPublicAisAreListed() {
        AiTestBackend.use()
        AiTestBackend.signIn()
        val creator = AiTestBackend.newUser()
        val session = creator.get("session").asString
        AiTestBackend.post("user/update_user_info_v3", session, "nick_name", "Lin")
        // Privacy 1 is what newAi uses for a public AI; Hidden, with 2, must not be listed.
        for ((name, privacy) in listOf("Ava" to "1", "Bea" to "1", "Hidden" to "2"))
            AiTestBackend.post("user/clone_other_v5", session, "nick_name", name, "privacy", privacy, "sex", "2")
        // As UserAiListActivity.start builds it from the creator rank or an AI profile.
        val activity = Robolectric.buildActivity(UserAiListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserAiListActivity::class.java).putExtra("id", creator.get("id").asString)).setup().get()
        // The list gets its adapter only once the request answers, so its presence is awaited.
        val list = activity.findViewById<RecyclerView>(R.id.rv_ai_list)
        AiTestBackend.waitFor("the creator's AIs") { list.adapter != null }
        // The names are sorted so the assert does not depend on the order the backend returns.
        assertEquals(listOf("Ava", "Bea"), (list.adapter as UserAIAdapter).data.map { it.ai_nick_name }.sorted())
        assertEquals("创作者：Lin", activity.findViewById<TextView>(R.id.tv_nickname).text.toString())
        // The count shown is 2 out of the three AIs the creator made.
        assertEquals("创建AI：2个", activity.findViewById<TextView>(R.id.tv_ai_num).text.toString())
    }
}
