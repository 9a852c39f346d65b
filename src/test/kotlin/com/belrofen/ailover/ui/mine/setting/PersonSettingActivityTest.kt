/*
 * Opens the personal settings screen three times in one test to check that each switch's state
 * survives a new instance. Both switches start checked. Turning off notice is read back on the
 * second open with recommend still on, and turning off recommend is read back on the third.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.Intent
import com.belrofen.ailover.LoggedIn
import com.belrofen.ailover.TestBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Personal settings: both switches start on, are kept, and read back when the screen opens again. */
@RunWith(RobolectricTestRunner::class)
class PersonSettingActivityTest {
    @Before
    fun startBackend() {
        TestBackend.start("/backend/p6-setting.json")
        LoggedIn.session()
    }

    @After
    fun stopBackend() {
        TestBackend.stop()
    }

    @Test
    fun switchesAreKeptAndReadBack() {
        val first = open()
        assertTrue(first.binding.cbNotice.isChecked)
        assertTrue(first.binding.cbRecommand.isChecked)
        first.binding.cbNotice.performClick()
        // Each open() builds a fresh activity, so the checks below read the kept state rather than
        // this instance's views.
        first.finish()

        val again = open()
        assertFalse(again.binding.cbNotice.isChecked)
        assertTrue(again.binding.cbRecommand.isChecked)
        again.binding.cbRecommand.performClick()
        assertFalse(open().binding.cbRecommand.isChecked)
    }

    private fun open(): PersonSettingActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(PersonSettingActivity::class.java, Intent(app, PersonSettingActivity::class.java)).setup().get()
    }
}
