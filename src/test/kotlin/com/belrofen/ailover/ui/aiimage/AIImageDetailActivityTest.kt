/*
 * Drives the gallery and image detail screens against the p7-images backend state, using user 7's
 * stored session. The gallery for AI ai31 is loaded first, because each detail screen is opened
 * with one of its items in the intent. The checks read the backend store directly. They cover the
 * uncollect and hide of picture 201, the chat_bg row for user 7 and ai31 taking picture 202's url,
 * and the removal of 202 alone. Along the way, a confirm dialog shown with a null cancel text is
 * checked for hiding its cancel button.
 */
package com.belrofen.ailover.ui.aiimage

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.Store
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.aiimage.dialog.AIImageSetBgDialog
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.CustomConfirmDialog
import com.lordalia.baselibrary.component.dialog.DialogUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Image detail, opened from the gallery of the user's own AI: a picture another user made is
 * taken out of the collection and hidden from the gallery; the user's own picture is set as the
 * chat background and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class AIImageDetailActivityTest {
    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun othersPictureUncollectedAndHiddenOwnPictureSetAsBackgroundAndDeleted() {
        val server = TestBackend.start("/backend/p7-images.json")
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        val gallery = Robolectric.buildActivity(AIImageListActivity::class.java,
            Intent(app, AIImageListActivity::class.java).putExtra("info", CreateAIImageInfo("ai31", 2))).setup().get()
        // The gallery loads in the background; the wait ends once all three pictures are listed.
        TestBackend.until { gallery.items.size == 3 }
        // Each detail screen is given the gallery's own item for the id, as a tap in the gallery
        // would give it.
        fun open(id: Int) = Robolectric.buildActivity(AIImageDetailActivity::class.java,
            Intent(app, AIImageDetailActivity::class.java).putExtra("info", gallery.items.first { it.picture_id == id })).setup().get()
        fun picture(id: Int) = server.store.find("pictures", "id", id)

        val others = open(201)
        // Picture 201 is another user's, so its screen hides the delete button.
        assertEquals(View.GONE, others.binding.ivDelete.visibility)
        others.binding.ivLike.performClick()
        // The wait lasts until the screen's copy of the info shows it uncollected; only then is
        // the store row for user 7 and picture 201 checked to be gone.
        TestBackend.until { !others.imageInfo!!.is_collect }
        assertFalse(server.store.has("collect_picture", "7", "201"))
        others.binding.tvHide.performClick()
        TestBackend.until { others.binding.tvHide.text.toString() == "已隐藏" }
        // Store.n reads the field as a Long, hence 2L.
        assertEquals(2L, Store.n(picture(201), "hidden_status"))

        val own = open(202)
        // The set-background click is made only once intimacyInfo has loaded.
        TestBackend.until { own.intimacyInfo != null }
        own.binding.ivSetbg.performClick()
        // The dialog is a view inside the activity's window, so it is found by walking decorView.
        Shown.find(own.window.decorView) { it is AIImageSetBgDialog }!!.findViewById<TextView>(R.id.tv_confirm).performClick()
        // The chat_bg key joins the user id and the AI id with a slash.
        TestBackend.until { server.store.find("chat_bg", "key", "7/ai31") != null }
        assertEquals(Store.s(picture(202), "picture_url"), Store.s(server.store.find("chat_bg", "key", "7/ai31"), "img_url"))

        // a confirm dialog given no cancel text shows its confirm button alone
        DialogUtils.showCustomConfirmDialog(own, "提示", "确定要删除吗？", "确定", null, object : ConfirmListener {
            override fun onConfirm() {}
            override fun onCancel() {}
        })
        // With the cancel text null, the cancel view must be GONE.
        val asked = Shown.find(own.window.decorView) { it is CustomConfirmDialog }!!
        assertEquals(View.GONE, asked.findViewById<View>(com.lordalia.baselibrary.R.id.tv_cancel).visibility)
        asked.findViewById<View>(com.lordalia.baselibrary.R.id.tv_confirm).performClick()
        // Waiting for this dialog to leave the window keeps the next find from returning it
        // instead of the delete dialog.
        TestBackend.until { Shown.find(own.window.decorView) { it is CustomConfirmDialog } == null }

        own.binding.ivDelete.performClick()
        Shown.find(own.window.decorView) { it is CustomConfirmDialog }!!.findViewById<View>(com.lordalia.baselibrary.R.id.tv_confirm).performClick()
        // The screen finishes once the delete is answered, and only then is the store checked.
        TestBackend.until { own.isFinishing }
        assertNull(picture(202))
        // Picture 201 was only hidden, so it is still in the store.
        assertTrue(picture(201) != null)
    }
}
