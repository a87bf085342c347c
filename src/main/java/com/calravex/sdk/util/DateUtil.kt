package com.calravex.sdk.util

import java.util.Date
import java.util.concurrent.TimeUnit

object DateUtil {

    /**
     * Whole days from date until now, e.g. 0 for a date earlier today and 7 for one a week ago.
     */
    fun getDaysSince(date: Date): Long =
        TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.time)
}
