/*
 * Checks the report screen for an AI made in the test backend. setUp installs a catalog answer
 * with three report types, signs in, and creates an AI named Ava, whose uuid goes to the screen as
 * userId. Reports are read back from the store's reports table by reported_id. One test picks the
 * second type, adds text, and expects a single stored report and a finishing screen. The other
 * submits with no type and expects a toast and no report.
 */
package com.belrofen.ailover.ui.mood.activity

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.ailover.R
import com.belrofen.ailover.ui.ai.AiTestBackend
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    private lateinit var uuid: String

    @Before
    fun setUp() {
        AiTestBackend.use()
        // Three types with ids "1" to "3", all unchecked, returned for get_report_list.
        AiTestBackend.server.store.catalog.add("get_report_list", JsonParser.parseString(
            """[{"id":"1","name":"色情低俗","isCheck":false},{"id":"2","name":"政治敏感","isCheck":false},{"id":"3","name":"其他","isCheck":false}]"""))
        AiTestBackend.signIn()
        uuid = AiTestBackend.newAi("nick_name", "Ava")
    }

    /** Opened as the AI profile's report menu opens it. */
    private fun open() = Robolectric.buildActivity(ReportActivity::class.java,
        Intent().setClass(RuntimeEnvironment.getApplication(), ReportActivity::class.java).putExtra("userId", uuid)).setup().get()

    /**
     * The safe call skips report rows that have no reported_id.
     */
    private fun reports() = AiTestBackend.server.store.table("reports").filter { it.get("reported_id")?.asString == uuid }

    @Test
    fun theChosenReasonAndTextAreReportedForTheAi() {
        val activity = open()
        val types = activity.findViewById<RecyclerView>(R.id.gv_type)
        AiTestBackend.waitFor("report types") { types.adapter!!.itemCount == 3 }
        // Idling the main looper lays out the list. findViewHolderForAdapterPosition returns null
        // for a position that has no bound holder.
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 is the type with id "2", which the stored f_id must match.
        types.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<EditText>(R.id.et_content).setText("says rude things")
        activity.findViewById<android.view.View>(R.id.tv_commit).performClick()
        AiTestBackend.waitFor("the report") { reports().isNotEmpty() }
        val report = reports().single()
        assertEquals("2", report.get("f_id").asString)
        assertEquals("says rude things", report.get("content").asString)
        // Lets one second of posted work run, enough for a delayed finish after the report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aReportWithoutAReasonIsRefused() {
        val activity = open()
        AiTestBackend.waitFor("report types") { activity.findViewById<RecyclerView>(R.id.gv_type).adapter!!.itemCount == 3 }
        activity.findViewById<android.view.View>(R.id.tv_commit).performClick()
        assertEquals("请选择举报类型", AiTestBackend.latestToast())
        // Gives a request that might have been sent time to reach the store, so an empty table
        // means refused rather than not yet arrived.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reports().isEmpty())
    }
}
