package com.calravex.util

import android.content.Context
import com.calravex.R
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import providers.StringProvider
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import kotlin.math.absoluteValue

fun OffsetDateTime.convertToDate(): Date = DateTimeUtils.toDate(toInstant())

/**
 * The gap is made absolute, so a date 3 days back and one 3 days ahead both give the any_days text
 * with 3. A gap of 0 gives lowercased "today" and 1 gives last_day.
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
 * Dividing keeps this value's scale, so a whole number of minutes rounds half-even to whole hours:
 * 90 gives 1.5, then 2; 150 gives 2.5, then 2.
 */
fun BigDecimal.getHoursFromMinutesString(context: Context): String {
    val hoursBigDecimal =
        divide(BigDecimal.valueOf(60L), RoundingMode.HALF_EVEN)

    val hours: Int = hoursBigDecimal.toInt()
    // Any result of 1 or less, including 0 or negative, falls back to one_hour.
    return if (hours > 1) {
        context.getString(R.string.any_hours, hours.toString())
    } else {
        context.getString(R.string.one_hour)
    }
}

/**
 * Rounding happens after each division: 2160 minutes gives 36 hours, then 1.5 days, then 2 days.
 * Any result of 1 or less gives last_day.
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
 * The result depends on the device's default zone, which is read on every call.
 */
fun OffsetDateTime.toLocalDateWithCurrentTimeZone(): LocalDate = toZonedDateTime()
    .w(ZoneId.systemDefault())
    .toLocalDate()

fun OffsetDateTime.toLocalDateTimeWithCurrentTimeZone(): LocalDateTime = toZonedDateTime()
    .w(ZoneId.systemDefault())
    .toLocalDateTime()

/**
 * A null zone falls back to the device default. atStartOfDay takes the earliest valid time of that
 * day, which need not be midnight.
 */
fun LocalDate.toOffsetDateTime(timeZone: ZoneId?): OffsetDateTime {
    return timeZone?.let {
        atStartOfDay(it).toOffsetDateTime()
    } ?: atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()
}

/**
 * The pattern is parsed on every call. An invalid pattern makes ofPattern throw.
 */
fun LocalDate.toString(format: DateFormat): String {
    return this.format(DateTimeFormatter.ofPattern(format.value))
}
