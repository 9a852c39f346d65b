/*
 * Opens MyAIDraftActivity and checks that two drafts are listed. Tapping the first starts
 * AIGenerateV2Activity with its id as draftId, and deleting the second after a confirm popup
 * leaves one row in the list and removes the draft from the server's table.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Drafts: the user's drafts from the backend stand-in; one opens into the create screen, one is deleted. */
@RunWith(RobolectricTestRunner::class)
class MyAIDraftActivityTest {
    private val server = TestBackend.start("/backend/p5-ai.json")

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun listsDraftsOpensOneAndDeletesOne() {
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MyAIDraftActivity::class.java, Intent(app, MyAIDraftActivity::class.java)).setup().get()
        val list = activity.binding.recyclerView
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }
        // Both names are asserted straight after the first row appears, so both rows are expected
        // to arrive in the same load.
        TestBackend.until { names().isNotEmpty() }
        assertEquals(listOf("Draft Eli", "Draft Dana"), names())

        list.getChildAt(0).performClick()
        val open = TestBackend.nextStarted()
        assertEquals(AIGenerateV2Activity::class.java.name, open.component!!.className)
        // Draft Eli, the first row, is passed on as draftId 32.
        assertEquals("32", open.getStringExtra("draftId"))

        list.getChildAt(1).findViewById<View>(R.id.iv_delete).performClick()
        activity.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.until { names() == listOf("Draft Eli") }
        // Ids 32 and 33 remain and 33 was never listed, so the list shows only part of the table's
        // drafts.
        assertEquals(listOf(32L, 33L), server.store.table("drafts").map { it.get("id").asLong })
    }
}
