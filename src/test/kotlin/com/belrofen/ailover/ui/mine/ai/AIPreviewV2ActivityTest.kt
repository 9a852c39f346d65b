/*
 * Opens AIPreviewV2Activity for ai-22 and runs one flow in order on a single activity and store.
 * The details load, the picture checkbox writes ai_picture_status to the server, the voice row
 * starts ChooseVoiceV2Activity for the same AI, and delete removes the record after a confirm
 * popup.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Intent
import android.os.Looper
import android.view.View
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Manage a created AI: its details (with its voice's name) from the backend stand-in, pictures made public, voice opened, deleted. */
@RunWith(RobolectricTestRunner::class)
class AIPreviewV2ActivityTest {
    private val server = TestBackend.start("/backend/p5-ai.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun showsDetailsSetsPicturesPublicOpensVoiceAndDeletes() {
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        // as MyAIActivity opens a row
        val intent = Intent(app, AIPreviewV2Activity::class.java).putExtra("ai_uuid", "ai-22")
        val activity = Robolectric.buildActivity(AIPreviewV2Activity::class.java, intent).setup().get()
        val b = activity.binding
        // The name is used as the sign that the details request has finished.
        TestBackend.until { b.tvName.text.toString() == "Bo" }
        assertTrue(b.tvPrivateId.text.toString(), b.tvPrivateId.text.startsWith("私密AI  ID：22"))
        assertEquals("Deep", b.tvVoiceType.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        b.cbPhotoAuthority.performClick()
        // Waits until the checkbox is enabled and the record has gained ai_picture_status, so the
        // request has completed before its value is read.
        TestBackend.until { b.cbPhotoAuthority.isEnabled && server.store.find("ais", "ai_uuid", "ai-22").has("ai_picture_status") }
        assertEquals("1", server.store.find("ais", "ai_uuid", "ai-22").get("ai_picture_status").asString)

        b.rlVoice.performClick()
        val voice = TestBackend.nextStarted()
        assertEquals(ChooseVoiceV2Activity::class.java.name, voice.component!!.className)
        assertEquals("ai-22", voice.getStringExtra("ai_uuid"))

        b.tvDelete.performClick()
        // The confirm popup is not part of the binding, so it is found through the decor view.
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.until { activity.isFinishing }
        // find returns null once the record has been deleted.
        assertEquals(null, server.store.find("ais", "ai_uuid", "ai-22"))
    }
}
