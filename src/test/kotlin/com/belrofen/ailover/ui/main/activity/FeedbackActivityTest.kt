/*
 * Runs the feedback screen against a started BackendServer whose catalog holds two option groups,
 * under the keys "2" and "3". The test waits until both grids are filled, picks the second entry
 * of each, and checks that sending is refused while the content is empty. Once content is filled
 * in, exactly one row must reach the feedback table. The session is stored before each test, and
 * the server is stopped after it.
 */
package com.belrofen.ailover.ui.main.activity

import android.content.Intent
import backend.BackendServer
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.MainScreens
import com.google.gson.JsonParser
import com.lordalia.baselibrary.data.AppMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Feedback: the problem and frequency types come from the backend; an empty text is refused, a filled one is sent. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
        // Group "2" fills videoGrid and group "3" fills imageGrid, as the waits below and the ids
        // sent (12 and 22) show.
        server.store.catalog.add("get_report_list", JsonParser.parseString(
            """{"2": [{"id": "11", "name": "功能异常"}, {"id": "12", "name": "内容建议"}],
                "3": [{"id": "21", "name": "每次"}, {"id": "22", "name": "偶尔"}]}"""))
        // The session is stored before the activity is built, so the screen starts with it.
        AppMgr.saveSession("s-7")
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun typesComeFromTheBackendAndOnlyAFilledFeedbackIsSent() {
        val app = RuntimeEnvironment.getApplication()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)).setup().get()
        val b = feedback.binding
        // This waits for a group "3" name to show in imageGrid; videoGrid is then expected to show
        // the group "2" names.
        MainScreens.settle { MainScreens.texts(b.imageGrid).contains("偶尔") }
        assertTrue(MainScreens.texts(b.videoGrid).containsAll(listOf("功能异常", "内容建议")))

        // Position 1 is the second entry of each list: id 12 in videoGrid and id 22 in imageGrid,
        // which are the ids asserted at the end.
        b.videoGrid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        b.imageGrid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // feedbackEdit receives the value that is later read back as the sent contact.
        b.feedbackEdit.setText("13800000007")
        // titleText serves as the send button; with the content field still empty, sending must be
        // refused.
        b.titleText.performClick()
        MainScreens.settle(500)
        assertEquals("请输入您要反馈的内容", MainScreens.latestToast())
        // The refused attempt writes nothing to the feedback table.
        assertTrue(server.store.table("feedback").isEmpty())

        b.contactEdit.setText("聊天时偶尔会卡住")
        // The counter shows the typed length against a limit of 200; the text typed here has 8
        // characters.
        assertEquals("8/200", b.sampleText.text.toString())
        b.titleText.performClick()
        // Polls until the request has written its row, after which single() expects exactly one
        // row.
        MainScreens.settle { server.store.table("feedback").isNotEmpty() }
        val sent = server.store.table("feedback").single()
        assertEquals("聊天时偶尔会卡住", sent.get("content").asString)
        assertEquals("13800000007", sent.get("contact").asString)
        assertEquals("12", sent.get("pro_type_id").asString)
        assertEquals("22", sent.get("frq_id").asString)
    }
}
