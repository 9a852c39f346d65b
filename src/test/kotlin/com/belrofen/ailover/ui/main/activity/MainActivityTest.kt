/*
 * Starts the app from the launcher through to the main activity, then checks the titles of the
 * four tabs and a tap on the fourth tab. It then posts two events through EventInfoUtils: one
 * moves the pager and the tab bar to index 2, and the other starts the feedback screen.
 */
package com.belrofen.ailover.ui.main.activity

import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.MainScreens
import com.lordalia.baselibrary.utils.EventInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Main shell: the four tabs and the event router, from the launcher with a stored session. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun startBackend() {
        TestBackend.start()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun fourTabsSwitchPagesAndEventsOpenTheirScreens() {
        val main = MainScreens.launch()
        val tabs = main.binding.tabLayout
        // Titles are read in tab order, so this also fixes the order of the tabs.
        assertEquals(listOf("首页", "动态", "聊天", "我的"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })

        ((tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(3)).performClick()
        // The settle gives the chosen page time to attach and show its texts.
        MainScreens.settle(1_000)
        assertEquals(3, main.binding.viewPager.currentItem)
        // "UID：7", written with a full-width colon, is user 7, who is signed in by
        // MainScreens.launch().
        assertTrue(MainScreens.texts(main.binding.viewPager).contains("UID：7"))

        // The payload 2 must move both the pager and the tab bar, as the next two assertions
        // check.
        EventInfoUtils.postInfo("home_page_jump", 2)
        MainScreens.settle(1_000)
        assertEquals(2, main.binding.viewPager.currentItem)
        assertEquals(2, tabs.currentTab)

        EventInfoUtils.postInfo("event_to_feedback")
        // next() waits for the started intent and fails if no screen is started.
        assertEquals(FeedbackActivity::class.java.name, MainScreens.next().component!!.className)
    }
}
