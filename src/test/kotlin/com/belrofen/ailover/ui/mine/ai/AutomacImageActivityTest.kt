/*
 * Exercises AutomacImageActivity opened with sex "girl". open() waits until the style grid has
 * four styles and the uses-left text is filled. The free uses come from the props/free_times
 * catalog entry: one test sets it to 2 and expects one use spent and exactly one stored image task
 * with the chosen model and the typed prompt. The other test leaves the fixture as it is and
 * expects the buy-prop event on LiveEventBus instead of a task.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.GetAndShowBuyPropInfo
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Generate an AI portrait: styles for the chosen sex from the backend stand-in, a style chosen
 * from the full list, generation requested with it and the results shown; with no uses left the
 * buy-prop path opens.
 */
@RunWith(RobolectricTestRunner::class)
class AutomacImageActivityTest {
    private val server = TestBackend.start("/backend/p5-ai.json")
    private lateinit var activity: AutomacImageActivity

    @Before
    fun logIn() {
        LoggedIn.session()
    }

    @After
    fun stop() = TestBackend.stop()

    private fun open() {
        // as AIGenerateV2Activity's portrait chooser starts it for a woman
        val intent = Intent(RuntimeEnvironment.getApplication(), AutomacImageActivity::class.java).putExtra("sex", "girl")
        activity = Robolectric.buildActivity(AutomacImageActivity::class.java, intent).setup().get()
        // Both conditions are checked because the tests read the grid and the uses text straight
        // after open().
        TestBackend.until { activity.binding.styleGrid.childCount == 4 && activity.binding.leftTimesText.text.isNotEmpty() }
    }

    /**
     * Unlike the polling finders in the other tests, this returns at once and may return an empty
     * list, so callers poll it themselves.
     */
    private fun shown(id: Int): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    private fun click(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1010)) // clicks are debounced for a second
        v.performClick()
    }

    @Test
    fun generatesWithTheChosenStyleAndShowsTheResults() {
        // Added before open() so the screen's first request finds it and shows 2 uses.
        server.store.catalog.add("props/free_times", com.google.gson.JsonParser.parseString("{\"4\": 2}"))
        open()
        assertEquals("剩余次数：2", activity.binding.leftTimesText.text.toString())

        click(activity.binding.moreStyleText)
        var grid: ViewGroup? = null
        // The more-styles popup's list is the last shown recyclerview; it is ready once it has
        // five rows, one more than the main grid's four.
        TestBackend.until { grid = shown(R.id.recyclerview).lastOrNull() as ViewGroup?; grid != null && grid!!.childCount == 5 }
        grid!!.getChildAt(4).performClick()
        // The popup's tv_confirm applies the chosen style.
        shown(R.id.tv_confirm).last().performClick()

        activity.binding.editDescript.setText("silver hair, starry coat")
        click(activity.binding.nextLayout)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        TestBackend.until { activity.binding.leftTimesText.text.toString() == "剩余次数：1" }
        // single() fails if no task was stored or if the generation request was stored more than
        // once.
        val task = server.store.table("image_tasks").single()
        assertEquals("g5", task.get("model").asString)
        assertEquals("silver hair, starry coat", task.get("prompt").asString)
        // Results count as shown once any gv_image view is visible.
        TestBackend.until { shown(R.id.gv_image).isNotEmpty() }
    }

    @Test
    fun withNoUsesLeftOpensTheBuyPropPath() {
        // Collecting starts before open() so no event posted during the flow is missed;
        // observeForever needs no lifecycle owner.
        val events = mutableListOf<EventInfo<*>>()
        LiveEventBus.get(EventInfo::class.java).observeForever { events.add(it) }
        open()
        activity.binding.editDescript.setText("a calm face")
        click(activity.binding.nextLayout)
        // Confirms the popup that the next click opens; with no uses left this must lead to the
        // buy-prop event and not to a generation request.
        shown(R.id.tv_confirm).last().performClick()

        TestBackend.until { events.any { it.code == "EVENT_GET_AND_SHOW_BUYPROP_DIALOG" } }
        assertEquals(4, (events.first { it.code == "EVENT_GET_AND_SHOW_BUYPROP_DIALOG" }.info as GetAndShowBuyPropInfo).type_id)
        // No image task is stored, so no generation request reached the server.
        assertEquals(0, server.store.table("image_tasks").size)
    }
}
