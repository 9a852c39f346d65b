package com.lxj.xpopupext.popup

import android.app.Application
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import com.belrofen.ailover.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimePickerPopupTest {
    @Test
    fun pickedDateStaysInRangeAndConfirmHandsItOverAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.Theme_KT)
        var confirmed: Date? = null
        val start = Calendar.getInstance().apply { set(2000, Calendar.MARCH, 10) }
        val end = Calendar.getInstance().apply { set(2005, Calendar.JUNE, 20) }
        val popup = TimePickerPopup(activity)
            .setDateRange(start, end)
            .setDefaultDate(Calendar.getInstance().apply { set(2010, Calendar.JANUARY, 1) })
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeChanged(date: Date) {}
                override fun onTimeConfirm(date: Date, view: View?) { confirmed = date }
                override fun onCancel() {}
            })
        XPopup.Builder(activity).asCustom(popup).show()

        assertTrue(popup.isShow)
        assertNotNull(activity.window.decorView.findViewById<View>(R.id.btnConfirm))
        val year = activity.window.decorView.findViewById<NumberPicker>(R.id.year)
        assertEquals(2005, year.value)
        assertEquals(2000, year.minValue)

        activity.window.decorView.findViewById<View>(R.id.btnConfirm).performClick()
        val picked = Calendar.getInstance().apply { time = confirmed!! }
        assertEquals(2005, picked.get(Calendar.YEAR))
        assertEquals(Calendar.JUNE, picked.get(Calendar.MONTH))
        assertEquals(20, picked.get(Calendar.DAY_OF_MONTH))
        assertFalse(popup.isShow)
        assertNull(activity.window.decorView.findViewById<View>(R.id.btnConfirm))
    }
}
