package com.belrofen.ailover.view

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Chat-style time text: the time alone today, 昨天 and the time yesterday, month and day within
 * the year, the full date before that.
 */
object EaseDateUtils {

    fun getTimestampString(context: Context, date: Date): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
        val dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        val pattern = when {
            sameYear && dayDiff == 0 -> "HH:mm"
            sameYear && dayDiff == 1 -> "昨天 HH:mm"
            sameYear -> "M月d日 HH:mm"
            else -> "yyyy年M月d日 HH:mm"
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
