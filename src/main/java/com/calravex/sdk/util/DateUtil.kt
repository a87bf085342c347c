package com.calravex.sdk.util

import java.util.Date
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

    private const val DAYS_PER_YEAR = 365.25
}
