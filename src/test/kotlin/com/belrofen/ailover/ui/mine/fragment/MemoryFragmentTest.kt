/*
 * Drives MemoryFragment in both places it sits in MainActivity: inside HomeMemoryV2Fragment on tab
 * 1 and inside MineV3Fragment on tab 3, with data from the memory fixture. The helpers poll: row()
 * scrolls to a position and waits for its view holder, shown() waits for any shown view with an
 * id, and each MemoryFragment is read from its parent's child fragments once its adapter holds the
 * expected data. On the home list a memory is liked and commented on, row 1's menu starts
 * ReportActivity, a row opens MemoryDetailActivity and a topic opens SubjectDetailActivity. On the
 * own list its one memory is deleted after a confirm.
 */
package com.belrofen.ailover.ui.mine.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.ui.main.activity.MainActivity
import com.belrofen.ailover.ui.main.fragment.HomeMemoryV2Fragment
import com.belrofen.ailover.ui.main.fragment.MineV3Fragment
import com.belrofen.ailover.ui.mine.MemoryDetailActivity
import com.belrofen.ailover.ui.mine.SubjectDetailActivity
import com.belrofen.ailover.ui.mood.activity.ReportActivity
import com.belrofen.ailover.ui.mood.adapter.MineMemoryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Memories list: on the square (home mode) a memory is liked, commented on, reported and
 * opened, and the topic strip opens a topic; in the user's own list (my mode) a memory is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryFragmentTest {
    private val server = TestBackend.start("/backend/p10-memory.json")
    /**
     * Set by the test through LoggedIn.main() before any helper runs.
     */
    private lateinit var main: MainActivity

    @After
    fun stop() = TestBackend.stop()

    /**
     * A TabLayout's first child holds the tab views, so child i is the i-th tab.
     */
    private fun tab(i: Int) = (main.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i).performClick()

    private fun adapter(f: MemoryFragment) = f.binding.rvMemory.adapter as MineMemoryAdapter

    /** The laid-out row for the adapter position. */
    private fun row(f: MemoryFragment, position: Int): View {
        // Scrolling first makes sure the row gets a view holder even when it starts off screen.
        f.binding.rvMemory.scrollToPosition(position)
        var v: View? = null
        TestBackend.until { v = f.binding.rvMemory.findViewHolderForAdapterPosition(position)?.itemView; v != null }
        return v!!
    }

    private fun shown(id: Int): View {
        var found: View? = null
        fun walk(v: View) {
            // Keeps the last match in walk order; found is not reset between polls, so once set it
            // stays set.
            if (v.id == id && v.isShown) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        TestBackend.until { walk(main.window.decorView); found != null }
        return found!!
    }

    @Test
    fun likesCommentsReportsOpensShowsTopicsAndDeletesOwn() {
        main = LoggedIn.main()
        tab(1)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeMemoryV2Fragment>().single()
        lateinit var list: MemoryFragment
        TestBackend.until {
            // Returns false from the poll until the child fragment is attached.
            list = home.childFragmentManager.fragments.filterIsInstance<MemoryFragment>().firstOrNull() ?: return@until false
            adapter(list).data.size == 3
        }
        assertEquals("Stargazing night", adapter(list).data[0].title)

        row(list, 0).findViewById<View>(R.id.tv_like).performClick()
        TestBackend.until { adapter(list).data[0].is_like == 1 }
        // The server records the like against 7 and memory "101".
        assertTrue(server.store.has("like_memoir", 7, "101"))
        assertEquals(3, adapter(list).data[0].likes)

        row(list, 0).findViewById<View>(R.id.tv_say).performClick()
        (shown(R.id.et_comment) as EditText).setText("Make a wish")
        shown(R.id.tv_send).performClick()
        // The comment count goes up to 2 once the comment is stored.
        TestBackend.until { adapter(list).data[0].comments == 2 }
        assertEquals("Make a wish", server.store.table("comments").last().get("content").asString)

        row(list, 1).findViewById<View>(R.id.iv_dot).performClick()
        shown(R.id.rl_report).performClick()
        val report = TestBackend.nextStarted()
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        // Row 1's memory is passed to the report screen as memoryId "104".
        assertEquals("104", report.getStringExtra("memoryId"))

        row(list, 0).findViewById<View>(R.id.ll_memory).performClick()
        val detail = TestBackend.nextStarted()
        assertEquals(MemoryDetailActivity::class.java.name, detail.component!!.className)

        // The row at position 2 holds the topic strip, which is ready once it has two topics.
        val strip = row(list, 2).findViewById<ViewGroup>(R.id.rv_subject)
        TestBackend.until { strip.childCount == 2 }
        strip.getChildAt(0).performClick()
        val topic = TestBackend.nextStarted()
        assertEquals(SubjectDetailActivity::class.java.name, topic.component!!.className)

        tab(3)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineV3Fragment>().single()
        lateinit var own: MemoryFragment
        TestBackend.until {
            own = mine.childFragmentManager.fragments.filterIsInstance<MemoryFragment>().firstOrNull() ?: return@until false
            adapter(own).data.size == 1
        }
        // The own list holds only the user's memory, Rainy walk.
        assertEquals("Rainy walk", adapter(own).data[0].title)
        row(own, 0).findViewById<View>(R.id.iv_dot).performClick()
        shown(R.id.rl_del).performClick()
        // Deleting needs both the menu's rl_del and the confirm popup.
        shown(R.id.tv_confirm).performClick()
        TestBackend.until { adapter(own).data.isEmpty() }
        // find returns null once memory 102 has been deleted on the server.
        assertEquals(null, server.store.find("memoirs", "id", "102"))
    }
}
