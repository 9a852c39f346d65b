/*
 * Walks teen mode from the main screen: the first-run notice, the description page, the password
 * page and the confirmation page. Each page is built by open() from the intent the previous screen
 * started. Setting and confirming a password sets teenage_model to 1 in UserMgr and in backend
 * user row 7. Closing sends a password through the same password page: a wrong one leaves the row
 * at 1, the right one sets it to 0. MainScreens.settle waits either for a condition or for a
 * number of milliseconds.
 */
package com.belrofen.ailover.ui.mine.setting

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.belrofen.ailover.R
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.ui.main.MainScreens
import com.belrofen.ailover.ui.mine.dialog.TeenagerDialog
import com.lordalia.baselibrary.data.UserMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Teen mode: the first-run notice leads to the teen-mode page; a password is set (a mismatched
 * confirmation is refused) and opens the mode; closing it takes that password (a wrong one is refused).
 */
@RunWith(RobolectricTestRunner::class)
class TeenDescActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.start()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun aPasswordOpensTeenModeAndOnlyThatPasswordClosesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = MainScreens.launch()
        // The notice is found by type in main's view tree rather than by id.
        val notice = find(main.window.decorView) { it is TeenagerDialog } as TeenagerDialog
        notice.findViewById<View>(R.id.open_text).performClick()

        var desc = open<TeenDescActivity>(MainScreens.next())
        assertEquals("青少年模式未开启", desc.binding.teenModelText.text.toString())
        desc.binding.openText.performClick()
        var pwd = open<TeenPwdActivity>(MainScreens.next())
        pwd.binding.passwordEditText.setText("1234")
        pwd.binding.nextButton.performClick()
        // The type extra is "open" on this path; closing goes through the password page alone.
        val confirmIntent = MainScreens.next()
        assertEquals("open", confirmIntent.getStringExtra("type"))
        val confirm = open<TeenPwdConfirmActivity>(confirmIntent)
        // A confirmation of 4321 against 1234 is refused with a toast and nothing is saved. The
        // same screen is then used again with the matching password.
        confirm.binding.passwordEditText.setText("4321")
        confirm.binding.nextButton.performClick()
        assertEquals("两次密码不一致，请重新输入", MainScreens.latestToast())
        confirm.binding.passwordEditText.setText("1234")
        confirm.binding.nextButton.performClick()
        MainScreens.settle { UserMgr.user.teenage_model == 1 }
        assertEquals("1", user().get("teenage_model").asString)

        // A fresh description page is opened so it reads the mode now on.
        desc = open(Intent(desc, TeenDescActivity::class.java))
        assertEquals("关闭青少年模式", desc.binding.openText.text.toString())
        desc.binding.openText.performClick()
        pwd = open(MainScreens.next())
        pwd.binding.passwordEditText.setText("0000")
        pwd.binding.nextButton.performClick()
        // A wrong password changes no state, so there is nothing to wait for; a fixed 1.5 seconds
        // passes before the row is checked.
        MainScreens.settle(1_500)
        assertEquals("1", user().get("teenage_model").asString)
        pwd.binding.passwordEditText.setText("1234")
        pwd.binding.nextButton.performClick()
        MainScreens.settle { UserMgr.user.teenage_model == 0 }
        assertEquals("0", user().get("teenage_model").asString)
        assertEquals("青少年模式未开启", desc.binding.teenModelText.text.toString())
    }

    private fun user() = server.store.find("users", "id", 7)

    /**
     * Checks that the intent targets A before building A from it. It then settles 300 ms so work
     * started during create can finish.
     */
    private inline fun <reified A : android.app.Activity> open(intent: Intent): A {
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also { MainScreens.settle(300) }
    }

    /**
     * A depth-first search in pre-order that returns the first matching view, or null when nothing
     * in the tree matches.
     */
    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
}
