/*
 * Follows the area-code picker from phone login and back. Login's area field starts
 * AreaCodeActivity for a result, and the test builds that activity from the recorded intent. It
 * checks that the list from p2-area.json is sorted by first letter, jumps with the side bar and
 * picks an entry. It then hands the result back to login, whose area field must show the picked
 * code.
 */
package com.belrofen.ailover.ui.login.activity

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import com.belrofen.ailover.TestBackend
import com.belrofen.ailover.bean.AreaPhoneBean
import com.lordalia.baselibrary.data.AppMgr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Area-code picker: the backend's list sorted by initial, the side bar jumps, the pick returns to login. */
@RunWith(RobolectricTestRunner::class)
class AreaCodeActivityTest {
    @Before
    fun startBackend() {
        TestBackend.start("/backend/p2-area.json")
        // The agreement is stored as accepted before any screen opens.
        AppMgr.saveAgreement(true)
    }

    @After
    fun stopBackend() = TestBackend.stop()

    @Test
    fun pickedCodeReturnsToPhoneLogin() {
        val login = Robolectric.buildActivity(PhoneLoginV2Activity::class.java).setup().get()
        login.binding.tvArea.performClick()
        val forResult = shadowOf(login).nextStartedActivityForResult
        val area = Robolectric.buildActivity(AreaCodeActivity::class.java, forResult.intent).setup().get()
        val list = area.binding.areaList

        // Waits for the asynchronous load: 24 entries, two per letter from A to M with no I.
        TestBackend.until { list.adapter.count == 24 } // the hot group left out
        val names = (0 until 24).map { (list.adapter.getItem(it) as AreaPhoneBean).name!! }
        assertEquals("AABBCCDDEEFFGGHHJJKKLLMM", names.joinToString("") { it.take(1) })

        val bar = area.binding.sideBar
        // 5.5 of 27 puts the touch in the middle of that slot, away from its borders.
        val f = 5.5f / 27 * bar.height // the sixth of the bar's 27 letters
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the next frame lays the list out
        // 10 is the first F entry, since A to E fill positions 0 to 9.
        assertEquals(10, list.firstVisiblePosition)

        assertEquals("France", names[10])
        // Clicking row 10 finishes the picker with RESULT_OK and France's code in the result
        // intent.
        list.performItemClick(null, 10, 10)
        assertEquals(Activity.RESULT_OK, shadowOf(area).resultCode)
        // Delivered by hand, since the two activities are built separately.
        shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(area).resultIntent)
        assertEquals("+33", login.binding.tvArea.text.toString())
    }
}
