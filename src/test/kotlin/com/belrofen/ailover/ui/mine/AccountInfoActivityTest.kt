/*
 * Walks through a phone change across three activities against the backend. The account screen
 * starts with a stored session and phone, and its bind tap starts ConfirmPhoneActivity. There the
 * current phone is confirmed with the code the backend stored for it, which starts
 * ChangePhoneActivity, where the new phone is verified with its own code. Each next activity is
 * built from the intent its predecessor started, and the account screen is stopped and later
 * restarted so that it shows the new number.
 */
package com.belrofen.ailover.ui.mine

import android.content.Intent
import backend.BackendServer
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import com.lordalia.baselibrary.data.UserMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Phone change: the current phone is confirmed by code, then the new phone is bound and shown. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
        // The session and phone are stored before the account screen is built, so it reads them at
        // creation.
        LoggedIn.session()
        UserMgr.savePhone("13800000007")
    }

    @After
    fun stopBackend() = TestBackend.stop()

    /**
     * Polls the codes table until a row for the phone appears, then returns that row's code; it
     * must run after the tap that requests the code.
     */
    private fun code(phone: String): String {
        TestBackend.until { server.store.find("codes", "phone", phone) != null }
        return server.store.find("codes", "phone", phone)!!.get("code").asString
    }

    @Test
    fun newPhoneIsBoundAndShown() {
        // as Settings opens it: ActivityUtils.startActivity(AccountInfoActivity::class.java)
        val account = Robolectric.buildActivity(AccountInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AccountInfoActivity::class.java)).setup()
        // The shown phone keeps the first three and last four digits and stars the middle four.
        assertEquals("138****0007", account.get().binding.tvPhone.text.toString())
        // The account screen's other request has finished once the WeChat bind text reads "去绑定".
        TestBackend.until { account.get().binding.tvWxBind.text.toString() == "去绑定" }

        account.get().binding.tvBindPhone.performClick()
        val confirm = Robolectric.buildActivity(ConfirmPhoneActivity::class.java, TestBackend.nextStarted()).setup().get()
        // The account screen is paused and stopped as it would be behind the new screen, so that
        // it can be restarted later.
        account.pause().stop()
        // firstButton requests the code for the current phone, and secondButton submits the code
        // typed in.
        confirm.binding.firstButton.performClick()
        confirm.binding.etCode.setText(code("13800000007"))
        confirm.binding.secondButton.performClick()

        val change = Robolectric.buildActivity(ChangePhoneActivity::class.java, TestBackend.nextStarted()).setup().get()
        change.binding.etPhone.setText("13900000003")
        change.binding.tvGetCode.performClick()
        change.binding.etCode.setText(code("13900000003"))
        change.binding.tvNext.performClick()

        // ChangePhoneActivity finishes after the binding succeeds.
        TestBackend.until { change.isFinishing }
        assertEquals("13900000003", server.store.find("users", "id", 7)!!.get("phone").asString)
        // Restarting and resuming the account screen makes it show the new, masked number.
        account.restart().resume()
        assertEquals("139****0003", account.get().binding.tvPhone.text.toString())
    }
}
