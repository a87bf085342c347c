package com.calravex.sdk.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtil {

    /**
     * Whole days from date until now, e.g. 0 for a date earlier today and 7 for one a week ago.
     */
    fun getDaysSince(date: Date): Long =
        TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.time)

    /**
     * Years from date until now, with the fraction of the current year, e.g. 30.5 for a date
     * thirty and a half years ago.
     */
    fun getYearsSince(date: Date): Double = getDaysSince(date) / DAYS_PER_YEAR

    /** The full month name of date in the device locale, e.g. "January". */
    fun getMonthNameFromDate(date: Date): String = SimpleDateFormat("MMMM", Locale.getDefault()).format(date)

    /** The day of the month of date, e.g. "5". */
    fun getDayFromDate(date: Date): String = SimpleDateFormat("d", Locale.getDefault()).format(date)

    /** The four-digit year of date, e.g. "2021". */
    fun getYearFromDate(date: Date): String = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)

    /** The time of day of date, e.g. "3:07 PM". */
    fun getTimeFromDate(date: Date): String = SimpleDateFormat("h:mm a", Locale.getDefault()).format(date)

    private const val DAYS_PER_YEAR = 365.25
}
