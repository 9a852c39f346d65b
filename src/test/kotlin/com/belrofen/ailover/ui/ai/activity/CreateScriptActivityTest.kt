/*
 * Checks the create-script screen for a new AI in two commits. A three-character title is refused
 * with a toast, and no story reaches the backend. An eleven-character title then saves the story,
 * with its greeting stored as the answer, and opens ScriptDetailActivity with the new story_id.
 * The backend store is read directly to check what was saved.
 */
package com.belrofen.ailover.ui.ai.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.belrofen.ailover.R
import com.belrofen.ailover.ui.ai.AiTestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateScriptActivityTest {
    @Test
    fun aNewScriptIsSavedAndAShortTitleRefused() {
        AiTestBackend.use()
        AiTestBackend.signIn()
        val uuid = AiTestBackend.newAi("nick_name", "Ava")
        // As the AI profile's script tab opens it.
        val activity = Robolectric.buildActivity(CreateScriptActivity::class.java, Intent().setClass(RuntimeEnvironment.getApplication(),
            CreateScriptActivity::class.java).putExtra("ai_uuid", uuid)).setup().get()
        val title = activity.findViewById<EditText>(R.id.et_title)
        activity.findViewById<EditText>(R.id.et_content).setText("A storm traps us in a lighthouse")
        activity.findViewById<EditText>(R.id.et_greeting).setText("Hold the lamp steady!")
        // "Sto" has three characters, so the commit must stop with the toast checked below.
        title.setText("Sto")
        activity.findViewById<View>(R.id.tv_commit).performClick()
        assertEquals("标题最少4个字", AiTestBackend.latestToast())
        // No story row for this ai_uuid shows that the refused commit sent nothing.
        assertTrue(AiTestBackend.server.store.where("stories", "ai_uuid", uuid).isEmpty())

        title.setText("Storm night")
        // Moving the looper clock two seconds forward lets any delayed work from the first click
        // come due before the second click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.tv_commit).performClick()
        // The save answers on another thread, so the test waits on the store instead of on the
        // screen.
        AiTestBackend.waitFor("the new script") { AiTestBackend.server.store.where("stories", "ai_uuid", uuid).isNotEmpty() }
        val story = AiTestBackend.server.store.where("stories", "ai_uuid", uuid).single()
        assertEquals("Hold the lamp steady!", story.get("answer").asString)
        // The detail page starts only after the save's answer is handled. peek leaves the intent
        // in place for the next line to take.
        AiTestBackend.waitFor("the script's page") { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ScriptDetailActivity::class.java.name, next.component!!.className)
        // The page receives the story_id the backend assigned, under the key id.
        assertEquals(story.get("story_id").asString, next.getStringExtra("id"))
    }
}
