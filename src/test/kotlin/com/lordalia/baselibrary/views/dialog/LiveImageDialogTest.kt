/*
 * Drives the Live2D chat's identity dialog under Robolectric against the test backend loaded from
 * a fixture, then checks what reaches the backend store or the screen. Each test first calls
 * openDialog. It logs in, opens the live chat for ai-23, waits for the other user's info, taps the
 * identity button and waits until the identity field shows the backend's text. The tests then edit
 * or tap views found under the returned decor view.
 */
package com.lordalia.baselibrary.views.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.TestSession
import com.lordalia.baselibrary.R
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatLiveActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatLiveFragment
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The Live2D AI's identity, opened from the live chat's identity button: the AI's features shown,
 * a new background and greeting saved on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class LiveImageDialogTest {
    /**
     * Built when each test instance is created, so every test method starts with a backend freshly
     * seeded from the fixture; stop() shuts it down after the test.
     */
    private val server = TestBackend.start("/backend/p9-chat.json")

    @After
    fun stop() = TestBackend.stop()

    /** Opens the live chat with ai-23 and its identity dialog; returns the window's decor view. */
    private fun openDialog(): View {
        TestSession.logIn()
        TUIConversationUtils.startChatLiveActivity("ai-23")
        val activity = Robolectric.buildActivity(ChatLiveActivity::class.java, TestBackend.nextStarted()).setup().get()
        val chat = (activity.supportFragmentManager.findFragmentById(com.tencent.qcloud.tuikit.tuichat.R.id.empty_view) as TUIC2CChatLiveFragment).chatView
        // The identity button is tapped only after the chat view holds the other user's info.
        TestBackend.until { chat.otherUserInfo != null }
        chat.findViewById<View>(com.tencent.qcloud.tuikit.tuichat.R.id.iv_identity).performClick()
        val decor = activity.window.decorView
        // The dialog counts as ready only when the identity field holds the fixture's text, so
        // this wait also shows that the dialog loaded the AI's data.
        TestBackend.until { decor.findViewById<EditText>(R.id.ed_identity)?.text?.toString() == "A quiet painter" }
        return decor
    }

    @Test
    fun savesTheEditedFeatures() {
        val decor = openDialog()

        decor.findViewById<EditText>(R.id.ed_identity).setText("A painter of night skies")
        decor.findViewById<EditText>(R.id.ed_greetings).setText("Evening")
        // Moves the main looper's clock on by 1.1 s and runs whatever falls due, before the save
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        decor.findViewById<View>(R.id.tv_save).performClick()
        // Finds ai-23's row in the backend's ais table; the wait below polls its salutation until
        // the save arrives, and the description is checked after that.
        val ai = server.store.table("ais").first { it.get("ai_uuid").asString == "ai-23" }
        TestBackend.until { ai.get("salutation").asString == "Evening" }
        assertEquals("A painter of night skies", ai.get("set_description").asString)
    }

    @Test
    fun confirmingAnEmptyCharacterListKeepsTheCharacter() {
        val decor = openDialog()
        TestBackend.settle() // the backend has no characters to offer

        decor.findViewById<View>(R.id.rl_character).performClick()
        (decor as ViewGroup).let { it.getChildAt(it.childCount - 1) }.findViewById<View>(R.id.tv_confirm).performClick() // the picker, shown last
        shadowOf(Looper.getMainLooper()).idle()

        // With no characters on offer, confirming the picker must leave the label at its earlier
        // value.
        assertEquals("Calm", decor.findViewById<TextView>(R.id.tv_character).text.toString())
    }
}
