package com.calravex.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

object DateUtils {
    const val MINUTES_IN_HOUR = 60
    const val HOURS_IN_DAY = 24

    private val dateTimeFormatterList = listOf<DateTimeFormatter>(
        ISODateTimeFormat.dateTime(),
        ISODateTimeFormat.dateTimeNoMillis(),
        ISODateTimeFormat.dateHourMinuteSecond(),
        ISODateTimeFormat.dateHourMinuteSecondMillis(),
        ISODateTimeFormat.dateHourMinute(),
    )
    /**
     * Tries the ISO formatters in order and stops at the first success. If none parses, the
     * current time is returned instead of an error.
     */
    private fun parseDateTime(dateTimeString: String): DateTime {
        var dateTime = DateTime.now()
        for (formatter in dateTimeFormatterList) {
            try {
                dateTime = formatter.parseDateTime(dateTimeString)
                break
            } catch (ignored: Exception) {}
        }
        return dateTime
    }

    @Throws(ParseException::class)
    fun dateFromString(dateString: String): Date {
        return try {
            val dateTime = parseDateTime(dateString)
            dateTime.toDate()!!
        } catch (e: IllegalArgumentException) {
            java.text.DateFormat.getInstance().parse(dateString)!!
        }
    }

    /**
     * True only on an exact string match with today formatted in the same pattern, using US month
     * names.
     */
    fun isTodayDateFromString(date: String, dateFormat: String): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        // SimpleDateFormat is not thread-safe, so a new one is made per call.
        val formatter: SimpleDateFormat = SimpleDateFormat(dateFormat, Locale.US)
        val formattedDate: String = formatter.format(calendar.time)
        return date == formattedDate
    }

    fun stringFromCalendarUS(calendar: Calendar): String {
        val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
        return sdf.format(calendar.time)
    }

    fun stringFromDate(date: Date, format: DateFormat) : String {
        // Uses the default time zone and locale.
        return DateTime(date).toString(format.value)
    }

    fun stringFromLocalDate(localDate: LocalDate, format: DateFormat): String {
        return localDate.format(org.threeten.bp.format.DateTimeFormatter.ofPattern(format.value))
    }

    fun stringFromLocalDateTime(localDate: LocalDateTime, format: DateFormat): String {
        return localDate.format(org.threeten.bp.format.DateTimeFormatter.ofPattern(format.value))
    }
}
