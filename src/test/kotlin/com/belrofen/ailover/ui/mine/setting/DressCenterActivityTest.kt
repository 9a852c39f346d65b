package com.belrofen.ailover.ui.mine.setting

import android.content.Intent
import backend.Store
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.mine.fragment.DressCenterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Dress center: the avatar frames and chat bubbles for sale come from the backend; the first
 * frame is bought with coins (and worn), then taken off and worn again; a second frame bought
 * then is the only one worn.
 */
@RunWith(RobolectricTestRunner::class)
class DressCenterActivityTest {
    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun framesAndBubblesListedAFrameBoughtTakenOffAndWorn() {
        val server = TestBackend.start("/backend/p7-dress.json")
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        val center = Robolectric.buildActivity(DressCenterActivity::class.java, Intent(app, DressCenterActivity::class.java)).setup().get()
        val frames = center.fragments[1] as DressCenterFragment
        val bubbles = center.fragments[2] as DressCenterFragment
        TestBackend.until { frames.list.size == 2 && bubbles.list.size == 1 }
        assertEquals("Stars", frames.dressUpInfo!!.name)
        fun owned() = server.store.find("dress_owned", "item_id", 41)

        frames.binding.rlSet.performClick()
        TestBackend.until { owned() != null && frames.binding.tvDel.text.toString() == "恢复默认" }
        assertEquals(30L, Store.n(server.store.find("users", "id", 7), "coin"))
        assertEquals(1L, Store.n(owned(), "wear"))

        frames.binding.tvDel.performClick()
        TestBackend.until { frames.binding.tvSet.text.toString() == "立即佩戴" }
        assertEquals(0L, Store.n(owned(), "wear"))

        frames.binding.rlSet.performClick()
        TestBackend.until { frames.binding.tvDel.text.toString() == "恢复默认" && Store.n(owned(), "wear") == 1L }
        assertEquals(30L, Store.n(server.store.find("users", "id", 7), "coin"))

        // buying a second frame while the first is worn leaves only the new one worn
        server.store.find("users", "id", 7).addProperty("coin", 200)
        val rows = frames.binding.recyclerViewDress
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        frames.binding.rlSet.performClick()
        TestBackend.until { frames.list[1].is_have && frames.binding.tvDel.text.toString() == "恢复默认" }
        assertEquals(listOf(2, 1), frames.list.map { it.wear })
    }
}
