/*
 * Follows the intimacy screens from the one-to-one chat: the badge opens the intimate space, and
 * its rule button opens the rule page. Each activity is built from the intent that the previous
 * tap started. Every controller is added to started so stopBackend can tear them down newest first
 * before stopping the backend. The test checks the stage values, the rules shown and the rule
 * page's URL.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.click
import com.tencent.qcloud.tuikit.tuichat.ChatScreen.shown
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Intimacy: the chat's intimacy badge opens the intimate space (stages, rules), and its rule page. */
@RunWith(RobolectricTestRunner::class)
class IntimateSpaceActivityTest {
    private lateinit var server: BackendServer
    /**
     * Filled in start order and destroyed in reverse, so the rule page goes first and the chat
     * last.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun startBackend() {
        server = TestBackend.start("/backend/p8-intimacy.json")
    }

    @After
    fun stopBackend() {
        started.reversed().forEach { it.pause().stop().destroy() }
        TestBackend.stop()
    }

    @Test
    fun theIntimacyBadgeShowsTheStagesAroundTheCurrentIntimacyAndTheRules() {
        LoggedIn.main()
        TUIConversationUtils.startChatActivity("ai-mia")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, TestBackend.nextStarted()).setup().also { started.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // 20 is the intimacy that the stage checks below are worked from.
        TestBackend.until { chat.findViewById<TextView>(R.id.tv_heart_rate).text.toString() == "20" }

        // Taps the badge, looked up by its id name.
        click(chat, "rl_intimacy")
        val space = TestBackend.nextStarted()
        assertEquals(IntimateSpaceActivity::class.java.name, space.component?.className)
        val page = Robolectric.buildActivity(IntimateSpaceActivity::class.java, space).setup().also { started.add(it) }.get()

        // phase 0,10,50 with intimacy 20: the stage before is 10, the next 50
        assertEquals(listOf("10", "50"), listOf(R.id.tv_last, R.id.tv_next).map { page.findViewById<TextView>(it).text.toString() })
        TestBackend.until { shown(page.window.decorView).containsAll(listOf("Hold hands", "Night walk")) }
        // the rule of a reached stage is marked
        val rv = page.findViewById<RecyclerView>(R.id.rv_view)
        // Row order follows the stages: the first row's stage has been reached at intimacy 20 and
        // is marked, while the second has not.
        assertEquals(listOf(true, false), (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(R.id.tv_state).isSelected })

        page.findViewById<View>(R.id.tv_rule).performClick()
        val rule = TestBackend.nextStarted()
        assertEquals(IntimateRuleActivity::class.java.name, rule.component?.className)
        val rules = Robolectric.buildActivity(IntimateRuleActivity::class.java, rule).setup().also { started.add(it) }.get()
        // Robolectric's WebView shadow records the last loaded URL, which must be the rules page
        // on the local host.
        assertEquals("http://127.0.0.1/intimacy_rules.html", shadowOf(rules.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
