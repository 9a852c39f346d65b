/*
 * Checks that the identity a user gives an AI is saved and loaded again. The screen is opened for
 * a new AI, filled in and committed. It is then opened a second time for the same ai_uuid, and
 * there both fields must come back from the backend.
 */
package com.belrofen.ailover.ui.ai.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.belrofen.ailover.R
import com.belrofen.ailover.ui.ai.AiTestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyChatIdentyActivityTest {
    /** As MainActivity opens it on EVENT_CREATE_IDENTY. */
    private fun open(uuid: String) = Robolectric.buildActivity(MyChatIdentyActivity::class.java,
        Intent().setClass(RuntimeEnvironment.getApplication(), MyChatIdentyActivity::class.java).putExtra("ai_uuid", uuid)).setup().get()

    @Test
    fun theIdentityIsSetAndReadBack() {
        AiTestBackend.use()
        AiTestBackend.signIn()
        val uuid = AiTestBackend.newAi("nick_name", "Ava")
        val activity = open(uuid)
        val name = activity.findViewById<EditText>(R.id.et_name)
        // The hint is built from the AI's nickname, so it shows that the screen's first request
        // has answered.
        AiTestBackend.waitFor("the AI's name in the hint") { name.hint?.toString() == "Ava对于我的称呼" }
        name.setText("Captain")
        activity.findViewById<EditText>(R.id.et_content).setText("Her ship's navigator")
        activity.findViewById<View>(R.id.tv_next).performClick()
        // The screen finishes itself after the save. Waiting for that keeps the second open from
        // racing the save.
        AiTestBackend.waitFor("the save") { activity.isFinishing }

        val again = open(uuid)
        val nameAgain = again.findViewById<EditText>(R.id.et_name)
        // The second screen fills its fields from the backend, so the name is awaited and the
        // content is read only after it.
        AiTestBackend.waitFor("the saved identity") { nameAgain.text.toString() == "Captain" }
        assertEquals("Her ship's navigator", again.findViewById<EditText>(R.id.et_content).text.toString())
    }
}
