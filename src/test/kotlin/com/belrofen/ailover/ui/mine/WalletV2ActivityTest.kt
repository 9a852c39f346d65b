/*
 * Checks that choosing a coin package and paying with Alipay creates an order. The user is given a
 * local balance of 50, and the wallet waits for the two packages from the fixture. The second
 * package is tapped after laying the grid out by hand, then Alipay and commit. The test checks one
 * unpaid order with that package id and that both the shown and the stored coins stay at 50.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.blankj.utilcode.util.GsonUtils
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.data.UserMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Wallet and recharge: the coin packages come from the backend stand-in; choosing one and
 * paying by Alipay makes an order, which stays unpaid, so the balance stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
class WalletV2ActivityTest {
    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun chosenPackageMakesAnUnpaidOrderAndLeavesTheCoins() {
        val server = TestBackend.start("/backend/p7-wallet.json")
        LoggedIn.session()
        // The locally stored user starts with 50 coins, matching the stored user checked at the
        // end.
        UserMgr.saveUser(GsonUtils.fromJson("""{"id":7,"coin":50}""", UserBean::class.java))
        val app = RuntimeEnvironment.getApplication()
        val wallet = Robolectric.buildActivity(WalletV2Activity::class.java, Intent(app, WalletV2Activity::class.java)).setup().get()

        TestBackend.until { wallet.packages.size == 2 }
        // Without a layout pass the grid has no view holder for position 1 to click.
        wallet.binding.gvPackage.measure(0, 0)
        wallet.binding.gvPackage.layout(0, 0, 1080, 1920)
        wallet.binding.gvPackage.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        wallet.binding.rlAlipay.performClick()
        wallet.binding.tvCommit.performClick()

        TestBackend.until { server.store.table("orders").isNotEmpty() }
        val order = server.store.table("orders").single()
        // Position 1 in the grid corresponds to pak_id "2".
        assertEquals("2", order.get("pak_id").asString)
        assertEquals("unpaid", order.get("status").asString)
        // An unpaid order must leave both the shown and the stored balance unchanged.
        assertEquals("50", wallet.binding.tvCoinCount.text.toString())
        assertEquals(50L, backend.Store.n(server.store.find("users", "id", 7), "coin"))
    }
}
