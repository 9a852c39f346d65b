/*
 * Opens a topic's detail screen with a SubjectBean in the intent, as a topic row does, and checks
 * its header and both memory pages. Each page is a MemoryFragment. `titles` reads a page's
 * adapter, returning an empty list until the fragment and adapter exist, so it can be polled
 * before they are created.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.mine.fragment.MemoryFragment
import com.belrofen.ailover.ui.mood.adapter.MineMemoryAdapter
import com.lordalia.baselibrary.bean.other.Memoir
import com.lordalia.baselibrary.bean.other.SubjectBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A topic: its name and count, and its public memories hottest first and newest first. */
@RunWith(RobolectricTestRunner::class)
class SubjectDetailActivityTest {
    @After
    fun stop() = TestBackend.stop()

    @Test
    fun showsTheTopicsMemoriesByHeatAndTime() {
        TestBackend.start("/backend/p10-memory.json")
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        // Among the positional arguments are the id 201, the count "2" and the name "Summer",
        // which the header is asserted to show.
        val summer = SubjectBean(false, 201, "", "Sunny days together", Memoir("", 0, "", 0, ""), "2", "Summer", 1)
        // as SubjectDetailActivity.start builds it from a topic row
        val intent = Intent(app, SubjectDetailActivity::class.java).putExtra(GoCode.BEAN, summer)
        val activity = Robolectric.buildActivity(SubjectDetailActivity::class.java, intent).setup().get()
        assertEquals("Summer", activity.binding.titleView.titleText.text.toString())
        assertEquals("2条内容", activity.binding.infoText.text.toString())

        // The page index counts MemoryFragments in the order the fragment manager holds them.
        fun titles(page: Int) = activity.supportFragmentManager.fragments.filterIsInstance<MemoryFragment>().getOrNull(page)
            ?.let { (it.binding.rvMemory.adapter as MineMemoryAdapter?)?.data?.map { m -> m.title } } ?: emptyList()
        TestBackend.until { titles(0).size == 2 }
        assertEquals(listOf("Beach day", "Rainy walk"), titles(0))
        // The second page is polled only after switching to it.
        activity.binding.mainViewPager.currentItem = 1
        TestBackend.until { titles(1).size == 2 }
        // In this fixture "Beach day" comes first under both orders, so both pages expect the same
        // list.
        assertEquals(listOf("Beach day", "Rainy walk"), titles(1))
    }
}
