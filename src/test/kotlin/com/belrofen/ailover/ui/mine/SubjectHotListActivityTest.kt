/*
 * Opens the hot topics list and checks it against the memory fixture. It waits for the adapter to
 * hold two topics, compares each topic's name with its memoir_num, and taps the second row. The
 * started intent must target SubjectDetailActivity and carry that topic's SubjectBean.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.mine.adapter.SubjectHotListAdapter
import com.lordalia.baselibrary.bean.other.SubjectBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Hot topics: the topics with their memory counts from the backend stand-in; a tap opens the topic. */
@RunWith(RobolectricTestRunner::class)
class SubjectHotListActivityTest {
    @After
    fun stop() = TestBackend.stop()

    @Test
    fun listsTopicsAndOpensOne() {
        TestBackend.start("/backend/p10-memory.json")
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        // as the Dynamics tab's filter and the memories list's "more" start it
        val activity = Robolectric.buildActivity(SubjectHotListActivity::class.java, Intent(app, SubjectHotListActivity::class.java)).setup().get()
        val list = activity.binding.recyclerView
        TestBackend.until { (list.adapter as SubjectHotListAdapter).data.size == 2 }
        assertEquals(listOf("Summer" to "2", "Night" to "1"), (list.adapter as SubjectHotListAdapter).data.map { it.name to it.memoir_num })

        // The adapter can hold data before rows are laid out, so the row count is awaited
        // separately before tapping.
        TestBackend.until { list.childCount == 2 }
        list.getChildAt(1).performClick()
        val next = TestBackend.nextStarted()
        assertEquals(SubjectDetailActivity::class.java.name, next.component!!.className)
        // The second row carries topic 202, passed as a serializable extra.
        assertEquals(202, (next.getSerializableExtra(GoCode.BEAN) as SubjectBean).id)
    }
}
