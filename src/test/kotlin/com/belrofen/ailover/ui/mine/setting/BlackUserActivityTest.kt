/*
 * Opens the block list and waits for the two blocked AIs the backend returns. It taps remove on
 * the first row and waits for the list to shrink to the second; the store's ban table must then
 * lack the pair for user 7 and ai-31 while keeping ai-32. The controller is kept so teardown can
 * close the screen before the backend stops.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Block list: the AIs the user blocked, from the backend; removing one unblocks it there. */
@RunWith(RobolectricTestRunner::class)
class BlackUserActivityTest {
    private lateinit var backend: BackendServer
    private var screen: ActivityController<BlackUserActivity>? = null

    @Before
    fun startBackend() {
        backend = TestBackend.start("/backend/p6-setting.json")
        LoggedIn.session()
    }

    @After
    fun stopBackend() {
        screen?.pause()?.stop()?.destroy()
        TestBackend.stop()
    }

    @Test
    fun showsTheBlockedAisAndUnblocksOne() {
        val app = RuntimeEnvironment.getApplication()
        screen = Robolectric.buildActivity(BlackUserActivity::class.java, Intent(app, BlackUserActivity::class.java)).setup()
        val list = screen!!.get().binding.rvList
        TestBackend.until { names(list) == listOf("Aria", "Bo") }

        // findViewHolderForAdapterPosition needs the list laid out, which names() did during the
        // wait above.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_remove).performClick()

        TestBackend.until { names(list) == listOf("Bo") }
        assertFalse(backend.store.has("ban", 7, "ai-31"))
        assertTrue(backend.store.has("ban", 7, "ai-32"))
    }

    /**
     * Lays the list out at a fixed size so rows exist, then reads each row's name; mapNotNull
     * drops children without a tv_name view.
     */
    private fun names(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() }
    }
}
