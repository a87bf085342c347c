/*
 * Converts between text and date-time values across java.util, Joda-Time and threeten types.
 * Strings are parsed with a list of ISO formatters plus a locale-default fallback. Formatting uses
 * SimpleDateFormat, Joda or threeten patterns. Top-level extensions move OffsetDateTime values
 * into the device zone and build localized hour and day strings from counts.
 */
package com.calravex.util

import android.content.Context
import com.calravex.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.absoluteValue
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import providers.StringProvider


object DateUtils {
    const val MINUTES_IN_HOUR = 60
    const val HOURS_IN_DAY = 24

    /**
     * Order matters because the first formatter that matches the whole string wins. The list runs
     * from offsets with millis, to offsets without millis, to local times with seconds, with
     * millis, and finally with minutes only.
     */
    private val dateTimeFormatterList = listOf<DateTimeFormatter>(
        ISODateTimeFormat.dateTime(),
        ISODateTimeFormat.dateTimeNoMillis(),
        ISODateTimeFormat.dateHourMinuteSecond(),
        ISODateTimeFormat.dateHourMinuteSecondMillis(),
        ISODateTimeFormat.dateHourMinute(),
    )
    /**
     * Tries the ISO formatters in order and stops at the first success. If none parses, an
     * IllegalArgumentException is thrown.
     */
    private fun parseDateTime(dateTimeString: String): DateTime {
        var dateTime: DateTime? = null
        for (formatter in dateTimeFormatterList) {
            try {
                dateTime = formatter.parseDateTime(dateTimeString)
                break
            } catch (ignored: Exception) {}
        }
        return dateTime ?: throw IllegalArgumentException("Unparseable date: $dateTimeString")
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
     * Compares exact strings: today's device-time date is formatted with dateFormat in US locale.
     * On single-digit days, "MM/dd/yyyy" text never matches a "M/d/yyyy" pattern.
     */
    fun isTodayDateFromString(date: String, dateFormat: String): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        val formatter: SimpleDateFormat = SimpleDateFormat(dateFormat, Locale.US)
        val formattedDate: String = formatter.format(calendar.time)
        return date == formattedDate
    }

    fun stringFromCalendarUS(calendar: Calendar): String {
        val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
        return sdf.format(calendar.time)
    }

    fun stringFromDate(date: Date, format: DateFormat) : String {
        return DateTime(date).toString(format.value)
    }

    fun stringFromLocalDate(localDate: LocalDate, format: DateFormat): String {
        return localDate.format(org.threeten.bp.format.DateTimeFormatter.ofPattern(format.value))
    }

    fun stringFromLocalDateTime(localDate: LocalDateTime, format: DateFormat): String {
        return localDate.format(org.threeten.bp.format.DateTimeFormatter.ofPattern(format.value))
    }
}

fun OffsetDateTime.convertToDate(): Date = DateTimeUtils.toDate(toInstant())

/**
 * Uses the absolute day count, so dates three days ahead and three days back both give any_days
 * with 3. A count of 0 gives lowercased today.
 */
fun LocalDate.getDaysBetweenString(stringProvider: StringProvider): String = ChronoUnit.DAYS.between(
    this,
    LocalDate.now()).toInt().absoluteValue.let {
    when (it) {
        0 -> stringProvider.getString(R.string.today).lowercase(Locale.ROOT)
        1 -> stringProvider.getString(R.string.last_day)
        else -> {
            stringProvider.getFormattedString(R.string.any_days, it)
        }
    }
}

/**
 * divide keeps this value's scale with half-even rounding. At scale 0, 90 minutes gives 2, 150
 * gives 2 and 30 gives 0. Any result of 1 or less uses one_hour.
 */
fun BigDecimal.getHoursFromMinutesString(context: Context): String {
    val hoursBigDecimal =
        divide(BigDecimal.valueOf(60L), RoundingMode.HALF_EVEN)

    val hours: Int = hoursBigDecimal.toInt()
    return if (hours > 1) {
        context.getString(R.string.any_hours, hours.toString())
    } else {
        context.getString(R.string.one_hour)
    }
}

/**
 * Rounds twice, first to hours and then to days. At scale 0, 2160 minutes gives 36 hours and then
 * 2 days, while 1440 minutes gives 1 day and last_day.
 */
fun BigDecimal.getDaysFromMinutesString(context: Context): String {
    val hoursBigDecimal =
        divide(BigDecimal.valueOf(60L), RoundingMode.HALF_EVEN)
    val daysBigDecimal = hoursBigDecimal.divide(BigDecimal.valueOf(24L), RoundingMode.HALF_EVEN)

    val days: Int = daysBigDecimal.toInt()
    return if (days > 1) {
        context.getString(R.string.any_days, days.toString())
    } else {
        context.getString(R.string.last_day)
    }
}

fun BigDecimal.getDaysString(stringProvider: StringProvider): String {
    return stringProvider.getFormattedString(R.string.any_days, this)
}


/**
 * Moves the instant into the device zone before taking the date. So 01:00 at offset +00:00 becomes
 * the previous day in a zone five hours behind.
 */
fun OffsetDateTime.toLocalDateWithCurrentTimeZone(): LocalDate = toZonedDateTime()
    .withZoneSameInstant(ZoneId.systemDefault())
    .toLocalDate()

fun OffsetDateTime.toLocalDateTimeWithCurrentTimeZone(): LocalDateTime = toZonedDateTime()
    .withZoneSameInstant(ZoneId.systemDefault())
    .toLocalDateTime()

/**
 * A null zone falls back to the device zone. The result is the start of that day in the chosen
 * zone.
 */
fun LocalDate.toOffsetDateTime(timeZone: ZoneId?): OffsetDateTime {
    return timeZone?.let {
        atStartOfDay(it).toOffsetDateTime()
    } ?: atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
}

fun LocalDate.toString(format: DateFormat): String {
    return this.format(org.threeten.bp.format.DateTimeFormatter.ofPattern(format.value))
}
