package com.belrofen.ailover.view.bottomdialog

import android.view.View
import android.widget.TextView
import backend.Store
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.mine.UnlockAIV2Activity
import com.belrofen.ailover.ui.mine.WalletV2Activity
import com.lordalia.baselibrary.bean.other.UnLockEventInfo
import com.lordalia.baselibrary.utils.EventInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Unlock an AI: the adopt event from a chat opens the unlock dialog over main with the packages
 * from the backend; its confirm opens the unlock screen, where a package the coins cover is paid in
 * coins and the chat opens, and one they do not cover leads to the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class UnLockDialogTest {
    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun adoptEventLeadsToAnUnlockPaidInCoinsOrToTheWallet() {
        val server = TestBackend.start("/backend/p7-wallet.json")
        val main = LoggedIn.main()
        val loaded = main.javaClass.getDeclaredField("unlockPackages").apply { isAccessible = true }
        TestBackend.until { (loaded.get(main) as List<*>).size == 2 }

        EventInfoUtils.postInfo("event_show_adoptdialog", UnLockEventInfo("ai31", "Mia", "0"))
        var confirm: TextView? = null
        TestBackend.until { confirm = main.window.decorView.findViewById(R.id.confirm_button); confirm != null }
        assertEquals("去基础版", confirm!!.text.toString())
        confirm!!.performClick()
        val next = TestBackend.nextStarted()
        assertEquals(UnlockAIV2Activity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("type", 0))

        val unlock = Robolectric.buildActivity(UnlockAIV2Activity::class.java, next).setup().get()
        TestBackend.until { unlock.packageAdapter?.data?.size == 2 && unlock.binding.tvName.text.toString() == "Mia" }

        // 90 coins: more than the 50 the user has
        unlock.packages!!.forEach { it.default = if (it.id == 12) 1 else 0 }
        unlock.binding.tvCommit.performClick()
        var recharge: View? = null
        TestBackend.until { recharge = unlock.window.decorView.findViewById(R.id.tv_confirm); recharge != null }
        recharge!!.performClick()
        assertEquals(WalletV2Activity::class.java.name, TestBackend.nextStarted().component!!.className)

        // 30 coins: paid from the balance after a confirmation
        unlock.packages!!.forEach { it.default = if (it.id == 11) 1 else 0 }
        unlock.binding.tvCommit.performClick()
        var pay: View? = null
        TestBackend.until { pay = unlock.window.decorView.findViewById(com.lordalia.baselibrary.R.id.tv_confirm); pay != null && pay!!.isShown }
        pay!!.performClick()
        val chat = TestBackend.nextStarted()
        assertTrue(chat.component!!.className.endsWith("ChatActivity"))
        assertEquals(20L, Store.n(server.store.find("users", "id", 7), "coin"))
        assertTrue(server.store.has("unlock", "7", "ai31"))
    }
}
