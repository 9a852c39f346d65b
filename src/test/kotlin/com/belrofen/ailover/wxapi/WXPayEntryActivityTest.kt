package com.belrofen.ailover.wxapi

import android.content.Intent
import android.os.Bundle
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.mine.WalletV2Activity
import com.blankj.utilcode.util.GsonUtils
import com.lordalia.baselibrary.bean.other.UserBean
import com.lordalia.baselibrary.data.UserMgr
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * WeChat pay result: the wallet makes a WeChat order; the test, standing in for the payment
 * provider, marks it paid in the backend and delivers WeChat's result to the entry activity, which
 * hands it to the waiting wallet: it fetches the user again and shows the new balance.
 */
@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {
    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun paidResultReachesTheWaitingWallet() {
        val server = TestBackend.start("/backend/p7-wallet.json")
        LoggedIn.session()
        UserMgr.saveUser(GsonUtils.fromJson("""{"id":7,"coin":50}""", UserBean::class.java))
        val app = RuntimeEnvironment.getApplication()
        val wallet = Robolectric.buildActivity(WalletV2Activity::class.java, Intent(app, WalletV2Activity::class.java)).setup().get()
        TestBackend.until { wallet.packages.isNotEmpty() }
        wallet.binding.tvCommit.performClick()
        TestBackend.until { server.store.table("orders").isNotEmpty() }

        // the payment provider's part, outside the app: the order is paid and its coins credited
        val order = server.store.table("orders").single()
        order.addProperty("status", "paid")
        server.store.find("users", "id", 7).addProperty("coin", 110)
        val bundle = Bundle()
        PayResp().apply { errCode = 0; prepayId = order.get("id").asString }.toBundle(bundle)
        val delivered = Intent().setClassName(app.packageName, WXPayEntryActivity::class.java.name).putExtras(bundle)
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, delivered).setup().get()

        TestBackend.until { wallet.binding.tvCoinCount.text.toString() == "110" }
        assertTrue(entry.isFinishing)
        assertEquals(110, UserMgr.user.coin)
    }
}
