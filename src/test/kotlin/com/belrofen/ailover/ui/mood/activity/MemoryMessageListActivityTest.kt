/*
 * Opens the memory notice list with a session on the p10-memory fixture, then checks the adapter's
 * data, a row click and the clear action. screen is built when the test instance is made, but
 * setup() runs only inside the test, after the backend and session exist. The teardown destroys it
 * before stopping the backend.
 */
package com.belrofen.ailover.ui.mood.activity

import android.content.Intent
import android.view.View
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.mine.MemoryDetailActivity
import com.belrofen.ailover.ui.mood.adapter.MemoryNoticeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Memory reply notices: the likes and comments on the user's memories from the backend
 * stand-in; a comment notice opens the memory at that comment; clearing empties the list.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryMessageListActivityTest {
    private val screen = Robolectric.buildActivity(MemoryMessageListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MemoryMessageListActivity::class.java))

    @After
    fun stop() {
        screen.pause().stop().destroy()
        TestBackend.stop()
    }

    @Test
    fun listsNoticesOpensOneAndClears() {
        val server = TestBackend.start("/backend/p10-memory.json")
        LoggedIn.session()
        // as UrlIntentUtils opens memoir/notice
        val activity = screen.setup().get()
        val list = activity.binding.recyclerView
        // Reads the adapter's data on each call so the waits see the list as it changes.
        fun notices() = (list.adapter as MemoryNoticeAdapter).data
        TestBackend.until { notices().size == 2 }
        assertEquals(listOf("1" to "Mo", "2" to "Kai"), notices().map { it.cate to it.nick_name })

        // The data can arrive before the rows are laid out, so this waits for two child views
        // before clicking.
        TestBackend.until { list.childCount == 2 }
        list.getChildAt(0).performClick()
        val open = TestBackend.nextStarted()
        assertEquals(MemoryDetailActivity::class.java.name, open.component?.className)
        // The first notice opens memory 102 with comment 402 passed as the GoCode.STRING extra.
        assertEquals("102", open.getStringExtra(GoCode.ID))
        assertEquals("402", open.getStringExtra(GoCode.STRING))

        activity.binding.tvClear.performClick()
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.until { notices().isEmpty() }
        // Clearing stores one notice_cleared rel row per notice, two here.
        assertEquals(2, server.store.where("rel", { it.get("kind").asString == "notice_cleared" }).size)
    }
}
