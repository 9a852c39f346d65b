/*
 * Checks the official-notice path from the main screen into OfficialNoticeActivity. Before each
 * test the backend starts empty and gets two notices in its system_msg_v2 catalog. The test
 * launches main, finds the chat fragment's notice row by its title text and waits for the unread
 * badge. It then clicks the row and builds the activity from the intent that click started. The
 * list must show the notices newest first, and the backend must record one read_notice relation
 * per notice.
 */
package com.belrofen.ailover.ui.chat

import backend.BackendServer
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.MainScreens
import com.belrofen.ailover.ui.main.fragment.ChatFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Official notices: the chat tab's notice row shows the unread count and opens the notice list, which reads them. */
@RunWith(RobolectricTestRunner::class)
class OfficialNoticeActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Started with no fixture file, so the two catalog notices are the only ones the backend
        // serves.
        server = TestBackend.start()
        val notices = JsonArray()
        // Notice 2 has the later start_time, so it is listed first below.
        notices.add(notice(1, "版本更新", "新版本已上线", 1_700_000_000))
        notices.add(notice(2, "活动通知", "周末双倍亲密度", 1_700_100_000))
        server.store.catalog.add("system_msg_v2", notices)
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun theNoticeRowCountsUnreadNoticesAndOpensTheirList() {
        val main = MainScreens.launch()
        val chat = main.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        // Invoked directly so the fragment runs its resume step once more before the row is looked
        // up.
        chat.onResume()
        val title = ArrayList<android.view.View>()
        chat.binding.conversationLayout.findViewsWithText(title, "系统通知", android.view.View.FIND_VIEWS_WITH_TEXT)
        // The title view sits directly in the row, so its parent is the view that holds the count
        // and takes the click.
        val row = title.single().parent as android.view.View
        val count = row.findViewById<android.widget.TextView>(R.id.conversation_unread_count)
        // Waits until the badge reads 2, one for each unread notice.
        MainScreens.settle { count.text.toString() == "2" }
        assertEquals("2", count.text.toString())
        assertTrue(MainScreens.texts(chat.binding.conversationLayout).contains("活动通知"))

        row.performClick()
        val intent = MainScreens.next()
        assertEquals(OfficialNoticeActivity::class.java.name, intent.component!!.className)
        val notices = Robolectric.buildActivity(OfficialNoticeActivity::class.java, intent).setup().get()
        MainScreens.settle { MainScreens.texts(notices.binding.recyclerView).contains("新版本已上线") }

        val shown = MainScreens.texts(notices.binding.recyclerView)
        // Each notice shows as date, tag and content, with the later start_time first.
        assertEquals(listOf("2023/11/16", "活动通知", "周末双倍亲密度", "2023/11/14", "版本更新", "新版本已上线"), shown)
        // Opening the list marks both notices read, which leaves one read_notice row per notice in
        // rel.
        assertEquals(2, server.store.where("rel", "kind", "read_notice").size)
    }

    /**
     * Builds a catalog entry with the fields the notice views read. img and url stay empty, and
     * time becomes start_time, which sets both the order and the shown date.
     */
    private fun notice(id: Int, tag: String, content: String, time: Long): JsonObject {
        val o = JsonObject()
        o.addProperty("id", id)
        o.addProperty("tag", tag)
        o.addProperty("content", content)
        o.addProperty("img", "")
        o.addProperty("type", "1")
        o.addProperty("url", "")
        o.addProperty("start_time", time)
        return o
    }
}
