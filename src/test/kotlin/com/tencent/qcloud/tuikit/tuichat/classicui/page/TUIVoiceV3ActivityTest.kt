/*
 * Exercises the AI voice-call screen under Robolectric against a test backend loaded from a
 * fixture, using the backend's "calls" table as the record of the call task. Each test opens the
 * screen through openCall, which logs in, fetches the AI's profile and starts the screen the way
 * the chat does, then keeps the ActivityController in a field so later steps can destroy it. Time
 * is moved by idling the main looper: the call's start comes due 2 s after opening, so 1.9 s lands
 * just before it. Backend answers are awaited with TestBackend.until or drained with settle before
 * any assertion.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.TestSession
import com.lordalia.baselibrary.web.LJWeb
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import im.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Voice call with an AI, opened as the live chat's input does: the room entered, the call task
 * created on the backend with the AI and the room, the mic open; hanging up closes the task.
 */
@RunWith(RobolectricTestRunner::class)
class TUIVoiceV3ActivityTest {
    private val server = TestBackend.start("/backend/p9-chat.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun callTaskCreatedAndClosed() {
        val activity = openCall()
        // The name comes from the profile that openCall fetched for "ai-21".
        assertEquals("Aria", activity.findViewById<TextView>(R.id.tv_name).text.toString())

        // Two seconds of looper time let the delayed call start run; the backend may still be
        // answering, hence the wait on the next line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        TestBackend.until { server.store.table("calls").isNotEmpty() }
        // single() fails on zero or on several rows, so a task created twice also fails the test.
        val call = server.store.table("calls").single()
        assertEquals("ai-21", call.get("ai_uuid").asString)
        assertTrue(call.get("room_num").asString.startsWith("7"))

        activity.findViewById<View>(R.id.iv_hang_up).performClick()
        // Hanging up must remove the task at the backend before the screen is checked.
        TestBackend.until { server.store.table("calls").isEmpty() }
        // The extra 300 ms lets the screen's own close run on the main looper before isFinishing
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hangUpBeforeCallStartsCreatesNoTask() {
        val activity = openCall()

        // Hung up just before the call's start, 2 s after opening, comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        // Clicked at 1.9 s, so the pending start has not yet run.
        activity.findViewById<View>(R.id.iv_hang_up).performClick()
        // These 300 ms carry the clock past the 2 s mark, so a start that hang-up failed to cancel
        // would fire here and create a task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Drains outstanding requests so an empty table means no task was created, not just a slow
        // one.
        TestBackend.settle()
        assertTrue(activity.isFinishing)
        assertTrue(server.store.table("calls").isEmpty())
    }

    @Test
    fun hangUpWithoutChatInfoFinishes() {
        TestSession.logIn()
        // The intent carries no extras, so the screen opens with no chat info at all.
        val intent = Intent(RuntimeEnvironment.getApplication(), TUIVoiceV3Activity::class.java)
        // setup() runs create, start and resume before hang-up is tried.
        val activity = Robolectric.buildActivity(TUIVoiceV3Activity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.iv_hang_up).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        TestBackend.settle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun customMessageWithTextExtensionIsIgnored() {
        val activity = openCall()

        // A call record, whose extension is its plain text, as the chat sends them.
        val record = V2TIMManager.getMessageManager().createCustomMessage("{}".toByteArray(), "00:12", "00:12".toByteArray())
        // Delivered while the call screen is open; the screen must treat it as unrelated and stay
        // open.
        ImServer.post(record, "ai-21", "7", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun destroyedMidCallStopsCountingAndClosesTheCall() {
        val activity = openCall()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        TestBackend.until { server.store.table("calls").isNotEmpty() }
        // The call is fully connected and the backend quiet before the screen is destroyed.
        TestBackend.settle()

        // The system destroys the screen during the call.
        controller.pause().stop().destroy()
        // Read after destroy, so any later change can only come from a timer still running.
        val shown = activity.findViewById<TextView>(R.id.tv_time).text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three seconds later the text is the same, so destroy stopped the count.
        assertEquals(shown, activity.findViewById<TextView>(R.id.tv_time).text.toString())
        TestBackend.settle()
        // Destroy alone, with no hang-up, must close the task at the backend.
        assertTrue(server.store.table("calls").isEmpty())
    }

    @Test
    fun destroyedAsTheCallConnectsStartsNoTimer() {
        val activity = openCall()
        // The room is entered and the task requested; the screen goes before the answer comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Destroyed right after the 2 s start without waiting for the backend, so the task's
        // answer is still in flight.
        controller.pause().stop().destroy()
        val shown = activity.findViewById<TextView>(R.id.tv_time).text.toString()
        // Settle delivers that answer to an already destroyed screen; the timer must not start
        // from it.
        TestBackend.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(shown, activity.findViewById<TextView>(R.id.tv_time).text.toString())
    }

    /**
     * Assigned only by openCall; the destroy tests use it to drive the lifecycle of the same
     * screen openCall returned.
     */
    private lateinit var controller: ActivityController<TUIVoiceV3Activity>

    /** Aria's call screen, opened as the chat opens it. */
    private fun openCall(): TUIVoiceV3Activity {
        TestSession.logIn()
        // The !! calls make the test fail at once if the fixture holds no profile for "ai-21".
        val ai = LJWeb.service.getOtherUserInfo("ai-21").execute().body()!!.data!!
        TUIChatUtils.startVoiceActivity(RuntimeEnvironment.getApplication(), ai)
        // nextStarted hands back the intent that startVoiceActivity launched, so the screen is
        // built from exactly what the chat would send.
        controller = Robolectric.buildActivity(TUIVoiceV3Activity::class.java, TestBackend.nextStarted()).setup()
        return controller.get()
    }
}
