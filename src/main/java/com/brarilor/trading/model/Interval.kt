/*
 * Describes a time window of count units of type ending now, and converts between date strings,
 * chart millisecond values and axis labels. dateFrom moves the current time back by count units,
 * and dateTo is always the current time. formatDateToMillis parses a string into epoch
 * milliseconds as a Float, and formatMillisToValue formats such a value at a granularity set by
 * type.
 */
package com.brarilor.trading.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class Interval(val count: Int, val type: IntervalType, val name: String, var isCurrent: Boolean = false) {

    private fun formatter(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    fun dateFrom(): Date {
        val date = Calendar.getInstance()
        when (type) {
            IntervalType.Day -> date.add(Calendar.DAY_OF_YEAR, -count)
            IntervalType.Week -> date.add(Calendar.WEEK_OF_YEAR, -count)
            IntervalType.Month -> date.add(Calendar.MONTH, -count)
            IntervalType.Year -> date.add(Calendar.YEAR, -count)
        }
        return date.time
    }

    val dateTo: Date
        get() = Date()

    fun formatDateToMillis(dateString: String?): Float {
        if (dateString == null) return 0F
        // Day intervals first try zoned timestamps and other types plain dates; either falls back
        // to a space-separated date-time pattern.
        val dateFormatter = formatter(if (this.type === IntervalType.Day) PATTERN_CURRENT_DAY else PATTERN_DAY)

        val calendar = Calendar.getInstance()
        val date = try {
            dateFormatter.parse(dateString)
        } catch (exception: ParseException) {
            // If this fallback also fails, its ParseException propagates out of the method.
            formatter(PATTERN_ALPHA_VANTAGE).parse(dateString)
        }

        calendar.setTimeInMillis(date?.time ?: 0L)
        return calendar.timeInMillis.toFloat()
    }

    fun formatMillisToValue(value: Float): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = value.toLong()
        return when (this.type) {
            IntervalType.Day -> formatter(PATTERN_HOUR).format(calendar.time)
            IntervalType.Week -> formatter(PATTERN_DAY_OF_WEEK).format(calendar.time)
            IntervalType.Month -> formatter(PATTERN_DAY_OF_MONTH).format(calendar.time)
            IntervalType.Year -> formatter(PATTERN_MONTH_OF_YEAR).format(calendar.time)
        }
    }
}
