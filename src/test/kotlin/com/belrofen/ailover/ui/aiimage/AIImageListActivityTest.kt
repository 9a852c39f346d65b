package com.belrofen.ailover.ui.aiimage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo
import com.lordalia.baselibrary.bean.other.MyAIImageInfo
import com.lordalia.baselibrary.utils.EventInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An AI's image gallery: the event from a chat or the AI's profile opens it over main; it lists
 * the AI's pictures from the backend (not the hidden one) after the create row; a picture opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class AIImageListActivityTest {
    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun galleryListsTheAisVisiblePicturesAndOpensOne() {
        TestBackend.start("/backend/p7-images.json")
        val main = LoggedIn.main()
        EventInfoUtils.postInfo("EVENT_AI_IMAGE", CreateAIImageInfo("ai31", 2))
        val open = TestBackend.nextStarted()
        assertEquals(AIImageListActivity::class.java.name, open.component!!.className)

        val gallery = Robolectric.buildActivity(AIImageListActivity::class.java, open).setup().get()
        TestBackend.until { gallery.items.size == 3 }
        assertEquals(listOf(0, 202, 201), gallery.items.map { it.picture_id })

        val rv: RecyclerView = gallery.binding.recyclerView
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rl_image).performClick()
        val detail = TestBackend.nextStarted()
        assertEquals(AIImageDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(202, (detail.getSerializableExtra("info") as MyAIImageInfo).picture_id)
        main.finish()
    }
}
