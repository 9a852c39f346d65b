/*
 * Opens the my-images screen with a logged-in session and waits until both tab fragments have
 * loaded from the images fixture. It depends on the screen keeping its fragments in
 * made-then-collected order.
 */
package com.belrofen.ailover.ui.aiimage

import android.content.Intent
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My AI images: the "made by me" tab lists the user's pictures, the "collected" tab the ones collected. */
@RunWith(RobolectricTestRunner::class)
class MyAIImageActivityTest {
    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun tabsListMadeAndCollectedPictures() {
        TestBackend.start("/backend/p7-images.json")
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(MyAIImageActivity::class.java, Intent(app, MyAIImageActivity::class.java)).setup().get()
        // The casts and indexes assume the tab order; a different fragment type at either index
        // fails the cast.
        val made = screen.fragments[0] as MyAIImageFragment
        val collected = screen.fragments[1] as MyAIImageFragment
        TestBackend.until { made.list.size == 2 && collected.list.size == 1 }
        // The made list keeps the backend's order, 204 before 202.
        assertEquals(listOf(204, 202), made.list.map { it.picture_id })
        assertEquals(201, collected.list.single().picture_id)
        // The second tab's title is checked as the exact Chinese text.
        assertEquals("我收藏的", screen.binding.tabLayout.getTabAt(1)!!.text)
    }
}
