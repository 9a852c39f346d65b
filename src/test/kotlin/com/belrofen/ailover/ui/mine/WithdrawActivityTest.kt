/*
 * Exercises withdrawal against the wallet fixture, with a starting balance of ￥80.0. The first
 * test enters an amount that is not a number, then one over the balance, then a valid 30. The 30
 * is confirmed in the dialog, and the test checks the new balance, the stored withdrawal and the
 * record list. The second test stacks two withdraw screens and submits from the upper one, then
 * destroys it and submits from the lower one. It checks that the newest dialog belongs to the
 * lower screen.
 */
package com.belrofen.ailover.ui.mine

import android.content.ContextWrapper
import android.content.Intent
import android.widget.TextView
import backend.Store
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.Shown
import com.belrofen.ailover.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Withdraw: an amount over the balance is refused on the screen; a valid one, confirmed in the
 * dialog, is recorded by the backend, lowers the balance shown and is listed in the withdraw records.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {
    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun overBalanceIsRefusedAndAValidRequestIsRecordedAndListed() {
        val server = TestBackend.start("/backend/p7-wallet.json")
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java, Intent(app, WithdrawActivity::class.java)).setup().get()
        TestBackend.until { screen.binding.tvBalance.text.toString() == "￥80.0" }

        // A lone "." is not an amount, so the screen asks for one.
        screen.binding.etCount.setText(".")
        screen.binding.etName.setText("Lin")
        screen.binding.etAlipayCount.setText("lin@example.com")
        screen.binding.tvWithdraw.performClick()
        TestBackend.until { Shown.toast() == "请输入要提现的金额" }

        screen.binding.etCount.setText("100")
        // 1.1 s of main-looper time passes before each later tap on the withdraw button.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        screen.binding.tvWithdraw.performClick()
        // 100 is over the balance of 80, so it is refused without reaching the dialog.
        TestBackend.until { Shown.toast() == "提现金额必须小于等于余额" }

        screen.binding.etCount.setText("30")
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        screen.binding.tvWithdraw.performClick()
        TestBackend.until { screen.window.decorView.findViewById<TextView>(R.id.tv_dialog_confirm) != null }
        screen.window.decorView.findViewById<TextView>(R.id.tv_dialog_confirm).performClick()

        // 80 − 30 leaves ￥50.0 once the backend records the request.
        TestBackend.until { screen.binding.tvBalance.text.toString() == "￥50.0" }
        val w = server.store.table("withdrawals").single()
        // When Store.n gives 0 the field is read as a double and truncated, so a stored 30 or 30.0
        // both pass.
        assertEquals(30L, Store.n(w, "cash_fee").let { if (it == 0L) w.get("cash_fee").asDouble.toLong() else it })
        assertEquals("lin@example.com", Store.s(w, "alipay_account"))

        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        screen.binding.layoutTitleView.rightText.performClick()
        val next = TestBackend.nextStarted()
        assertEquals(WithdrawDetailsActivity::class.java.name, next.component!!.className)
        val details = Robolectric.buildActivity(WithdrawDetailsActivity::class.java, next).setup().get()
        val list = details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_detail)
        // Both item count and adapter data are checked, so the poll ends only once the one record
        // is bound.
        TestBackend.until { list.adapter!!.itemCount == 1 && (list.adapter as com.belrofen.ailover.ui.mine.adapter.WithdrawAdapter).data.size == 1 }
        assertTrue((list.adapter as com.belrofen.ailover.ui.mine.adapter.WithdrawAdapter).data[0].cash_fee == 30)
    }

    @Test
    fun aWithdrawAfterTheScreenAboveWentShowsItsLoadingDialogOnThisScreen() {
        TestBackend.start("/backend/p7-wallet.json")
        LoggedIn.session()
        val app = RuntimeEnvironment.getApplication()
        val under = Robolectric.buildActivity(WithdrawActivity::class.java, Intent(app, WithdrawActivity::class.java)).setup().get()
        // Kept as a controller so the upper screen can be paused, stopped and destroyed later.
        val above = Robolectric.buildActivity(WithdrawActivity::class.java, Intent(app, WithdrawActivity::class.java)).setup()
        TestBackend.until { under.binding.tvBalance.text.toString() == "￥80.0" && above.get().binding.tvBalance.text.toString() == "￥80.0" }

        // the screen above goes while its withdrawal is being submitted
        withdraw(above.get())
        above.pause().stop().destroy()
        withdraw(under)

        // The newest dialog's base context must be the screen still open, not the destroyed one.
        assertSame(under, (ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext)
    }

    /**
     * Fills all three fields and confirms at once; it requires the confirm dialog to exist right
     * after the tap, since there is no wait.
     */
    private fun withdraw(screen: WithdrawActivity) {
        screen.binding.etCount.setText("10")
        screen.binding.etName.setText("Lin")
        screen.binding.etAlipayCount.setText("lin@example.com")
        screen.binding.tvWithdraw.performClick()
        screen.window.decorView.findViewById<TextView>(R.id.tv_dialog_confirm).performClick()
    }
}
