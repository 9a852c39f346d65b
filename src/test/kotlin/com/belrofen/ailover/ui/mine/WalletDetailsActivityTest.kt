/*
 * Checks the wallet records screen against the wallet fixture. A coin unlock is made first, so
 * that a record names its AI. The records screen is reached from the wallet's title button.
 * `amounts` lays the list out by hand and reads each row's amount text, and the test polls on it
 * before and after choosing the spending filter.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import android.widget.TextView
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.lordalia.baselibrary.web.LJWeb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Wallet records: opened from the wallet's "明细"; lists the user's records (an unlock names its AI), filtered by spending. */
@RunWith(RobolectricTestRunner::class)
class WalletDetailsActivityTest {
    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun listsTheUsersRecordsAndFiltersSpending() {
        TestBackend.start("/backend/p7-wallet.json")
        LoggedIn.session()
        // Mia unlocked with the basic package, paid in coins as the unlock screen does
        LJWeb.service.unlockAIByCoin("ai31", "11").execute()
        val app = RuntimeEnvironment.getApplication()
        val wallet = Robolectric.buildActivity(WalletV2Activity::class.java, Intent(app, WalletV2Activity::class.java)).setup().get()
        wallet.binding.layoutTitle.rightText.performClick()
        val next = TestBackend.nextStarted()
        assertEquals(WalletDetailsActivity::class.java.name, next.component!!.className)

        val details = Robolectric.buildActivity(WalletDetailsActivity::class.java, next).setup().get()
        val list = details.binding.recyclerView
        fun amounts(): List<String> {
            // RecyclerView creates rows only after a layout pass, so the list is measured and laid
            // out at 1080×1920 before its children are read.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            // Rows without an amount view are skipped.
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.number_text)?.text?.toString() }
        }
        // Two spending records and one income of 60 are expected; the unlock's -30 comes first.
        TestBackend.until { amounts() == listOf("-30", "-20", "+60") }
        val unlock = list.getChildAt(0)
        assertEquals("开通“Mia” 基础版", "${unlock.findViewById<TextView>(R.id.tv_user_name).text} ${unlock.findViewById<TextView>(R.id.tv_type).text}")

        details.findViewById<TextView>(R.id.rb_out).performClick()
        // The spending filter keeps only the negative amounts.
        TestBackend.until { amounts() == listOf("-30", "-20") }
    }
}
