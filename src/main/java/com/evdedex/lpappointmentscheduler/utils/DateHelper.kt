package com.evdedex.lpappointmentscheduler.utils

import android.content.Context
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Date formatting and comparison for the scheduler, in the locale of the given context. */
object DateHelper {

    private fun locale(context: Context): Locale = context.resources.configuration.locales[0] ?: Locale.getDefault()

    fun formatDate(calendar: Calendar, pattern: String, context: Context): String =
        SimpleDateFormat(pattern, locale(context)).format(calendar.time)

    /** Formats a time given in epoch milliseconds. */
    fun format(timeMillis: Long, pattern: String, context: Context): String =
        SimpleDateFormat(pattern, locale(context)).format(timeMillis)

    fun isSameDay(first: Calendar, second: Calendar): Boolean =
        first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    /** One-letter week day titles (S, M, T, ...), Sunday first, as Calendar.DAY_OF_WEEK counts them. */
    fun getWeekDayTitles(context: Context): List<String> =
        DateFormatSymbols.getInstance(locale(context)).shortWeekdays.drop(1).map { it.take(1) }

    /** The first day of the week as an index into getWeekDayTitles (0 is Sunday). */
    fun getFirstDayOfWeek(): Int = Calendar.getInstance().firstDayOfWeek - 1
}
