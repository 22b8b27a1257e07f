package com.belrolin.core.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date helpers. The date and time parameters are applied to a copy of calendar (or to the current
 * time when it is null); a 0 keeps that field as it is, except that monthOfYear (0 = January) is
 * applied whenever a year is given too, as a date picker gives them.
 */
object CalenderUtil {

    /**
     * Parses date with pattern; null when it does not match.
     */
    fun getDateFromString(date: String, pattern: String): Calendar? {
        return try {
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
            calendar
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Start of calendar's day (00:00:00.000) in milliseconds.
     */
    fun getDateInMS(calendar: Calendar): Long {
        val day = calendar.clone() as Calendar
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        return day.timeInMillis
    }

    fun getDate(
        calendar: Calendar? = null,
        year: Int = 0,
        monthOfYear: Int = 0,
        dayOfMonth: Int = 0,
        hourOfDay: Int = 0,
        minuteOfDay: Int = 0,
        secondOfDay: Int = 0,
        dateFormat: String
    ): String {
        val date = getCalendar(calendar, year, monthOfYear, dayOfMonth, hourOfDay, minuteOfDay, secondOfDay, 0)
        return SimpleDateFormat(dateFormat, Locale.getDefault()).format(date.time)
    }

    fun getTimeInMS(
        calendar: Calendar? = null,
        year: Int = 0,
        monthOfYear: Int = 0,
        dayOfMonth: Int = 0,
        hourOfDay: Int = 0,
        minuteOfDay: Int = 0,
        secondOfDay: Int = 0,
        milliSecond: Int = 0
    ): Long {
        return getCalendar(
            calendar, year, monthOfYear, dayOfMonth, hourOfDay, minuteOfDay, secondOfDay, milliSecond
        ).timeInMillis
    }

    private fun getCalendar(
        calendar: Calendar?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        hourOfDay: Int,
        minuteOfDay: Int,
        secondOfDay: Int,
        milliSecond: Int
    ): Calendar {
        val date = calendar?.clone() as Calendar? ?: Calendar.getInstance()
        if (year != 0) date.set(Calendar.YEAR, year)
        if (monthOfYear != 0 || year != 0) date.set(Calendar.MONTH, monthOfYear)
        if (dayOfMonth != 0) date.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        if (hourOfDay != 0) date.set(Calendar.HOUR_OF_DAY, hourOfDay)
        if (minuteOfDay != 0) date.set(Calendar.MINUTE, minuteOfDay)
        if (secondOfDay != 0) date.set(Calendar.SECOND, secondOfDay)
        if (milliSecond != 0) date.set(Calendar.MILLISECOND, milliSecond)
        return date
    }
}
