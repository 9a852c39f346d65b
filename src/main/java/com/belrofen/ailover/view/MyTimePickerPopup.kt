package com.belrofen.ailover.view

import android.content.Context
import com.lxj.xpopupext.popup.TimePickerPopup
import java.util.Calendar

/**
 * XPopupExt's date picker whose setters chain on this type, with the app's own Mode.
 */
class MyTimePickerPopup(context: Context) : TimePickerPopup(context) {

    enum class Mode { YMD }

    override fun setDateRange(startDate: Calendar, endDate: Calendar): MyTimePickerPopup {
        super.setDateRange(startDate, endDate)
        return this
    }

    override fun setDefaultDate(date: Calendar): MyTimePickerPopup {
        super.setDefaultDate(date)
        return this
    }

    fun setMode(mode: Mode): MyTimePickerPopup {
        super.setMode(TimePickerPopup.Mode.valueOf(mode.name))
        return this
    }
}
