/*
 * Opens MyAIActivity after login and checks its list against the server's AIs. Two rows, Bo and
 * Aria, are shown; the first is deleted through its delete icon and a confirm popup, which leaves
 * Aria in the list and ai-21 and ai-23 in the server's table.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My AIs: the user's own AIs from the backend stand-in; deleting one removes it there and from the list. */
@RunWith(RobolectricTestRunner::class)
class MyAIActivityTest {
    private val server = TestBackend.start("/backend/p5-ai.json")

    @Before
    fun logIn() {
        LoggedIn.session()
    }

    @After
    fun stop() = TestBackend.stop()

    @Test
    fun listsOwnAisAndDeletesOne() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MyAIActivity::class.java, Intent(app, MyAIActivity::class.java)).setup().get()
        val list = activity.binding.recyclerView
        // mapNotNull skips children that have no tv_name, so only AI rows are counted.
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }
        TestBackend.until { names().size == 2 }
        assertEquals(listOf("Bo", "Aria"), names())

        list.getChildAt(0).findViewById<android.view.View>(R.id.iv_delete).performClick()
        // The confirm popup is found through the decor view, not the binding.
        activity.window.decorView.findViewById<android.view.View>(R.id.tv_confirm).performClick()

        TestBackend.until { names() == listOf("Aria") }
        // ai-23 stays in the table but was never listed, so the list shows only part of the
        // table's AIs.
        assertEquals(listOf("ai-21", "ai-23"), server.store.table("ais").map { it.get("ai_uuid").asString })
    }
}
