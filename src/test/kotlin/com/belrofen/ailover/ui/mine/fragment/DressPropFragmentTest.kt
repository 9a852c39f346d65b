/*
 * Runs the dress center's prop shop, the fragment at index 0, against a TestBackend loaded from
 * the dress fixture, with user 7 holding 50 coins. The first test buys two of the preselected
 * prop, checks the coins and owned count on the server and uses one from the success dialog. It
 * then selects prop 62, buys it and follows the success dialog to ChooseConversationActivity. The
 * second test moves the first prop's activity_end_time three seconds ahead and checks that the buy
 * dialog's countdown hides when the time runs out while the dialog stays open. Popups are found by
 * their class in the window through Shown.find.
 */
package com.belrofen.ailover.ui.mine.fragment

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.Store
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.mine.dialog.BuyPropDialog
import com.belrofen.ailover.ui.mine.dialog.BuyProSuccessDialog
import com.belrofen.ailover.ui.mine.setting.DressCenterActivity
import com.belrofen.ailover.ui.chat.ChooseConversationActivity
import androidx.recyclerview.widget.RecyclerView
import com.lordalia.baselibrary.data.UserMgr
import com.blankj.utilcode.util.GsonUtils
import com.lordalia.baselibrary.bean.other.UserBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Props shop: in the dress center's prop tab, two of a prop are bought with coins and one is
 * used at once from the success dialog; a prop meant for an AI leads on to choosing the chat.
 */
@RunWith(RobolectricTestRunner::class)
class DressPropFragmentTest {
    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun propsBoughtWithCoinsThenUsedOrTakenToAChat() {
        val server = TestBackend.start("/backend/p7-dress.json")
        LoggedIn.session()
        // Sets the local user to id 7, whose users row on the server is what the coin assertions
        // read.
        UserMgr.saveUser(GsonUtils.fromJson("""{"id":7,"coin":50}""", UserBean::class.java))
        val app = RuntimeEnvironment.getApplication()
        val center = Robolectric.buildActivity(DressCenterActivity::class.java, Intent(app, DressCenterActivity::class.java)).setup().get()
        val shop = center.fragments[0] as DressPropFragment
        // Waits for both props and for tvSet to be selected before rlSet is used.
        TestBackend.until { shop.list.size == 2 && shop.binding.tvSet.isSelected }
        // Casts whatever Shown.find matches in the window to the requested class, or returns null
        // when nothing matches.
        fun <T : View> popup(c: Class<T>): T? = Shown.find(center.window.decorView) { c.isInstance(it) }?.let { c.cast(it) }
        // Reads the count of the owned-props row for a prop id.
        fun owned(id: Int) = Store.n(server.store.find("props_owned", "props_id", id), "count")

        shop.binding.rlSet.performClick()
        TestBackend.until { popup(BuyPropDialog::class.java) != null }
        val buy = popup(BuyPropDialog::class.java)!!
        // Two is typed into the amount field, so one purchase buys two of prop 61.
        buy.findViewById<EditText>(R.id.et_amount).setText("2")
        buy.findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.until { popup(BuyProSuccessDialog::class.java) != null }
        // The two props cost 30 in all: 50 coins − 30 = 20.
        assertEquals(20L, Store.n(server.store.find("users", "id", 7), "coin"))
        assertEquals(2L, owned(61))
        popup(BuyProSuccessDialog::class.java)!!.findViewById<View>(R.id.tv_confirm).performClick()
        // Using one from the success dialog lowers the count from 2 to 1 and records one use with
        // props_type 1.
        TestBackend.until { owned(61) == 1L }
        assertEquals(1, server.store.where("prop_uses", "props_type", 1).size)

        // the AI prop: bought, then the chat to use it on is chosen
        TestBackend.until { popup(BuyProSuccessDialog::class.java) == null }
        TestBackend.settle() // the list reloaded after the use preselects its first prop again
        // The recycler view is measured and laid out by hand so that prop 62's row has a view
        // holder to click.
        val rv = shop.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        // The position is taken from prop 62's index in the fragment's list, not fixed.
        rv.findViewHolderForAdapterPosition(shop.list.indexOfFirst { it.id == 62 })!!.itemView.performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
        shop.binding.rlSet.performClick()
        TestBackend.until { popup(BuyPropDialog::class.java) != null }
        // The amount field is left untouched this time.
        popup(BuyPropDialog::class.java)!!.findViewById<View>(R.id.tv_confirm).performClick()
        TestBackend.until { popup(BuyProSuccessDialog::class.java) != null }
        // The second purchase costs 10: 20 coins − 10 = 10.
        assertEquals(10L, Store.n(server.store.find("users", "id", 7), "coin"))
        popup(BuyProSuccessDialog::class.java)!!.findViewById<View>(R.id.tv_confirm).performClick()
        val next = TestBackend.nextStarted()
        assertEquals(ChooseConversationActivity::class.java.name, next.component!!.className)
        // The chat chooser gets the prop to use through the id extra.
        assertEquals(62, next.getIntExtra("id", 0))
    }

    @Test
    fun promotionEndsWhileTheBuyDialogIsOpen() {
        val server = TestBackend.start("/backend/p7-dress.json")
        // Sets the first prop's promotion end three seconds from now, in epoch seconds, so it ends
        // while the buy dialog is open.
        server.store.catalog.getAsJsonArray("props/get_all_props_v2")[0].asJsonObject.addProperty("activity_end_time", System.currentTimeMillis() / 1000 + 3)
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        val center = Robolectric.buildActivity(DressCenterActivity::class.java, Intent(app, DressCenterActivity::class.java)).setup().get()
        val shop = center.fragments[0] as DressPropFragment
        TestBackend.until { shop.list.size == 2 && shop.binding.tvSet.isSelected }
        shop.binding.rlSet.performClick()
        var buy: BuyPropDialog? = null
        TestBackend.until { buy = Shown.find(center.window.decorView) { it is BuyPropDialog } as BuyPropDialog?; buy != null }
        // The countdown is visible while the promotion runs.
        val timer = buy!!.findViewById<View>(R.id.mCountDownView)
        assertEquals(View.VISIBLE, timer.visibility)
        // Polls until the end time passes and the countdown hides.
        TestBackend.until { timer.visibility != View.VISIBLE }
        // Only the countdown goes away; the dialog stays shown.
        assertEquals(true, buy!!.isShow)
    }
}
