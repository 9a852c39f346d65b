/*
 * Keeps date and time format patterns as shared mutable singleton fields.
 */
package com.lordalia.baselibrary.component.dialog

object DatePickerDialog {

    var yyyy = "yyyy"
    var yyyyMM = "yyyy-MM"
    var yyyyMMdd = "yyyy-MM-dd"
    var HHmmss = "HH:mm:ss"

    fun show(startDate: String, endDate: String) {

    }
}
