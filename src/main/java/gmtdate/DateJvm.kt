package gmtdate

import io.ktor.util.date.Month

/**
 * Builds a [GMTDate] from a timestamp in milliseconds (now when null); ktor's date code does the
 * calendar work.
 */
public fun GMTDate(timestamp: Long? = null): GMTDate = io.ktor.util.date.GMTDate(timestamp).toGMTDate()

/**
 * Builds a [GMTDate] from its calendar fields, read in GMT.
 */
public fun GMTDate(seconds: Int, minutes: Int, hours: Int, dayOfMonth: Int, month: Month, year: Int): GMTDate =
    io.ktor.util.date.GMTDate(seconds, minutes, hours, dayOfMonth, month, year).toGMTDate()

private fun io.ktor.util.date.GMTDate.toGMTDate(): GMTDate =
    GMTDate(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, timestamp)
