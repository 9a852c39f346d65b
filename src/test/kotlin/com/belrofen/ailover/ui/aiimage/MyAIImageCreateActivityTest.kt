/*
 * Reaches the create screen through the gallery's create row. tapCreateRow returns the start
 * intent instead of launching the screen, so each case can choose what state to build it in. The
 * main case runs strictly in order: wait for zero uses, confirm spending the album card, wait for
 * the count to rise, then continue to the generating screen and check the stored task, the chosen
 * image and the collect. The second case goes offline only after the gallery has loaded, so only
 * the create screen's own requests fail.
 */
package com.belrofen.ailover.ui.aiimage

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.mine.dialog.AIImageStyleDialog
import com.belrofen.ailover.ui.mine.dialog.ConfirmV2Dialog
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Generate images of an AI, from its gallery's create row: with no uses left the user's album
 * card is spent (two uses); the description and style go to the generator, which spends a use and
 * shows the result; the chosen picture is kept (saved to the AI's gallery) and collected.
 */
@RunWith(RobolectricTestRunner::class)
class MyAIImageCreateActivityTest {
    @After
    fun stopBackend() = TestBackend.stop()

    /** Opens the AI's gallery and taps its create row; gives the intent that starts the create screen. */
    private fun tapCreateRow(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val gallery = Robolectric.buildActivity(AIImageListActivity::class.java,
            Intent(app, AIImageListActivity::class.java).putExtra("info", CreateAIImageInfo("ai31", 2))).setup().get()
        TestBackend.until { gallery.items.size == 3 }
        val rv: RecyclerView = gallery.binding.recyclerView
        // Forces a layout in a fixed box so that view holders exist;
        // findViewHolderForAdapterPosition returns null for positions that were never laid out.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        // Position 0 is the create row, so the click goes to its rl_create view.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_create).performClick()
        return TestBackend.nextStarted()
    }

    @Test
    fun albumCardSpentThenAPictureGeneratedKeptAndCollected() {
        val server = TestBackend.start("/backend/p7-images.json")
        LoggedIn.session()
        val create = Robolectric.buildActivity(MyAIImageCreateActivity::class.java, tapCreateRow()).setup().get()

        create.binding.etDescript.setText("by the sea")
        // Waiting for the label ensures the uses count has arrived before Next is tapped, so the
        // tap takes the no-uses path that shows the confirm dialog.
        TestBackend.until { create.binding.tvLeftTimes.text.toString() == "剩余次数：0" }
        create.binding.llNext.performClick()
        Shown.find(create.window.decorView) { it is ConfirmV2Dialog }!!.findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.until { create.binding.tvLeftTimes.text.toString() == "剩余次数：2" }
        // Store.n reads the count field as a number; the owned row for props id 71 must be left at
        // zero once the card is spent.
        assertEquals(0L, Store.n(server.store.find("props_owned", "props_id", 71), "count"))

        // Advances the main looper by 1100 ms before tapping Next again, so that anything the
        // first tap posted with a delay up to that time has run.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        create.binding.llNext.performClick()
        val next = TestBackend.nextStarted()
        // The description typed on the create screen travels to the generating screen inside the
        // CreateAIImageInfo extra.
        assertEquals("by the sea", (next.getSerializableExtra("info") as CreateAIImageInfo).desc)
        val creating = Robolectric.buildActivity(AIImageCreatingActivity::class.java, next).setup().get()
        // Generation runs against the backend, so the screen's state is polled until it equals its
        // success value.
        TestBackend.until { creating.state == creating.stateSuccess }
        val task = server.store.table("image_tasks").single()
        assertEquals("by the sea", Store.s(task, "prompt"))
        assertEquals("m1", Store.s(task, "model"))

        var first: View? = null
        // The lambda stores the match in first as a side effect, and it only accepts an iv_default
        // view that is actually shown. Polling therefore ends once the result images are on
        // screen.
        TestBackend.until { first = Shown.find(creating.window.decorView) { it.id == R.id.iv_default && it.isShown }; first != null }
        first!!.performClick()
        // Tapping a result records that picture's URL as the chosen image.
        assertEquals("http://127.0.0.1:9/home31.png", creating.imageUrl)
        creating.binding.ivLike.performClick()
        // The like tap keeps and collects the chosen picture; imageInfo.collect turns true only
        // after the backend answers.
        TestBackend.until { creating.imageInfo!!.collect }
        val kept = server.store.find("pictures", "picture_url", "http://127.0.0.1:9/home31.png")
        assertEquals("ai31", Store.s(kept, "ai_uuid"))
        // The collect row is keyed by user 7 and by the id of the picture row that was just kept.
        assertEquals(true, server.store.has("collect_picture", "7", Store.s(kept, "id")))
    }

    @Test
    fun moreStylesWithoutTheStyleListOpensNothing() {
        TestBackend.start("/backend/p7-images.json")
        LoggedIn.session()
        val next = tapCreateRow()
        // Going offline here, after the intent is obtained, makes every request from the create
        // screen fail, including the style list.
        TestBackend.offline()
        val create = Robolectric.buildActivity(MyAIImageCreateActivity::class.java, next).setup().get()
        // settle lets the failed requests complete before the tap, so the screen is in its
        // no-style-list state.
        TestBackend.settle()

        create.binding.tvMoreStyle.performClick()
        TestBackend.settle()
        // With no style list loaded, tapping for more styles shows no style dialog.
        assertEquals(null, Shown.find(create.window.decorView) { it is AIImageStyleDialog })
    }
}
