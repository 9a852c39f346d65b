/*
 * Checks the script detail screen. An existing public script, written by a third user, is shown
 * with its tag as title and its answer as greeting. A like raises the count to 1 and is recorded
 * for the signed-in user. An id with no story gives a refusal toast, and after it the menu and
 * like clicks leave the screen unchanged.
 */
package com.belrofen.ailover.ui.ai.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belrofen.ailover.R
import com.belrofen.ailover.ui.ai.AiTestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScriptDetailActivityTest {
    @Test
    fun aScriptIsShownAndLiked() {
        AiTestBackend.use()
        // me is the signed-in user's id, which the like is checked against below.
        val me = AiTestBackend.signIn().get("id").asString
        val uuid = AiTestBackend.newAi("nick_name", "Ava")
        // The author is another new user, so the signed-in user neither wrote the script nor made
        // the AI.
        val author = AiTestBackend.newUser().get("session").asString
        val story = AiTestBackend.post("story/add_faq", author, "ai_uuid", uuid, "tag", "Night train", "question", "We meet on a train",
            "answer", "Is this seat taken?", "privacy", "1").getAsJsonObject("data").get("story_id").asString
        // As ScriptTabFragment opens a tapped script.
        val activity = Robolectric.buildActivity(ScriptDetailActivity::class.java, Intent().setClass(RuntimeEnvironment.getApplication(),
            ScriptDetailActivity::class.java).putExtra("ai_uuid", uuid).putExtra("id", story)).setup().get()
        val title = activity.findViewById<TextView>(R.id.tv_title)
        // The title takes the script's tag once the detail request has answered.
        AiTestBackend.waitFor("the script") { title.text.toString() == "Night train" }
        assertEquals("Is this seat taken?", activity.findViewById<TextView>(R.id.tv_greeting).text.toString())

        activity.findViewById<View>(R.id.rl_like).performClick()
        val likes = activity.findViewById<TextView>(R.id.tv_like_num)
        // The script is new and has no likes before this click, so the count must read exactly 1.
        AiTestBackend.waitFor("the like") { likes.text.toString() == "1" }
        // has is given the liker's id and then the story id.
        assertEquals(true, AiTestBackend.server.store.has("like_story", me, story))
    }

    @Test
    fun aGoneScriptsMenuAndLikeDoNothing() {
        AiTestBackend.use()
        AiTestBackend.signIn()
        val uuid = AiTestBackend.newAi("nick_name", "Ava")
        // As ScriptTabFragment opens a script that has been deleted since the list loaded.
        val activity = Robolectric.buildActivity(ScriptDetailActivity::class.java, Intent().setClass(RuntimeEnvironment.getApplication(),
            ScriptDetailActivity::class.java).putExtra("ai_uuid", uuid).putExtra("id", "404")).setup().get()
        // The backend has no story with this id, so the screen shows the refusal as a toast.
        AiTestBackend.waitFor("the refusal") { AiTestBackend.latestToast() == "this script no longer exists" }
        activity.findViewById<View>(R.id.iv_title_right).performClick()
        activity.findViewById<View>(R.id.rl_like).performClick()
        // After the refusal, the menu and like clicks must not fill the title or throw.
        assertEquals("", activity.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
