package com.bramevo.international.utils

import android.content.Context
import android.text.format.DateFormat
import com.bramevo.android.core.BlueAppLocal
import java.util.Calendar

/** How long ago a time was, for times older than a month: its date in the app's language. */
object DateDiffUtil {

    /** "Mar 5" within the year of now, "Mar 5, 2023" before it. */
    fun getFormattedDiff(context: Context, time: Long, now: Long): String {
        val date = Calendar.getInstance().apply { timeInMillis = time }
        val today = Calendar.getInstance().apply { timeInMillis = now }
        val skeleton = if (date.get(Calendar.YEAR) == today.get(Calendar.YEAR)) "MMMd" else "yMMMd"
        val pattern = DateFormat.getBestDateTimePattern(BlueAppLocal.getDefault(), skeleton)
        return DateFormat.format(pattern, date).toString()
    }
}
