/*
 * Starts the backend from a memory fixture file and opens the main screen on its second tab. It
 * then reads the titles held by the adapters of the MemoryFragment pages, page 0 and page 1, and
 * checks their two different orders. Finally it taps the filter, which must start the hot topics
 * screen, and the post button, which must move the main pager to index 2.
 */
package com.belrofen.ailover.ui.main.fragment

import android.view.ViewGroup
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.activity.MainActivity
import com.belrofen.ailover.ui.mine.SubjectHotListActivity
import com.belrofen.ailover.ui.mine.fragment.MemoryFragment
import com.belrofen.ailover.ui.mood.adapter.MineMemoryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Dynamics tab: main tab 1 hosts the public memories from the backend stand-in, hottest first
 * and newest first; its filter opens the hot topics and its post button sends the user to the chat
 * tab to pick a chat.
 */
@RunWith(RobolectricTestRunner::class)
class HomeMemoryV2FragmentTest {
    /**
     * The backend is stopped after each test; it is started inside the test because the test picks
     * its own fixture file.
     */
    @After
    fun stop() = TestBackend.stop()

    @Test
    fun listsPublicMemoriesByHeatAndTimeOpensTopicsAndPost() {
        TestBackend.start("/backend/p10-memory.json")
        val main = LoggedIn.main()
        ((main.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<HomeMemoryV2Fragment>().single()
        // The helper returns an empty list until the page's fragment exists, so the polls below
        // can run before the page is attached.
        fun titles(page: Int): List<String> {
            val f = tab.childFragmentManager.fragments.filterIsInstance<MemoryFragment>().getOrNull(page) ?: return emptyList()
            return (f.binding.rvMemory.adapter as MineMemoryAdapter).data.map { it.title }
        }
        // Page 0 lists the three fixture memories in the order asserted next.
        TestBackend.until { titles(0).size == 3 }
        assertEquals(listOf("Stargazing night", "Beach day", "Rainy walk"), titles(0))
        // Selecting page 1 creates its fragment, and that page orders the same three memories
        // differently.
        tab.binding.vp.currentItem = 1
        TestBackend.until { titles(1).size == 3 }
        assertEquals(listOf("Beach day", "Rainy walk", "Stargazing night"), titles(1))

        tab.binding.tvFilter.performClick()
        assertEquals(SubjectHotListActivity::class.java.name, TestBackend.nextStarted().component!!.className)
        tab.binding.ivPost.performClick()
        // The post button has no screen of its own to check; the test only waits for the main
        // pager to reach index 2.
        TestBackend.until { main.binding.viewPager.currentItem == 2 }
    }
}
