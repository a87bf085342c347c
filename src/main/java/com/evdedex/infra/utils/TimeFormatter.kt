package com.evdedex.infra.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Formats message times and durations of the messaging screens. A blank pattern falls back to the
 * locale's format of the given DateFormat style (DateFormat.SHORT, LONG, ...).
 */
object TimeFormatter {

    @JvmStatic
    @JvmOverloads
    fun formatTime(pattern: String?, style: Int, time: Long, timeZoneId: String? = null): String {
        val format = if (pattern.isNullOrBlank()) DateFormat.getTimeInstance(style) else SimpleDateFormat(pattern, Locale.getDefault())
        if (!timeZoneId.isNullOrBlank()) format.timeZone = TimeZone.getTimeZone(timeZoneId)
        return format.format(Date(time))
    }

    @JvmStatic
    fun formatDate(pattern: String?, style: Int, time: Long): String {
        val format = if (pattern.isNullOrBlank()) DateFormat.getDateInstance(style) else SimpleDateFormat(pattern, Locale.getDefault())
        return format.format(Date(time))
    }

    /** A duration in milliseconds as minutes and seconds, e.g. 65000 gives "1:05". */
    @JvmStatic
    fun formatDuration(durationMs: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun isToday(time: Long): Boolean = daysFromToday(time) == 0

    @JvmStatic
    fun isYesterday(time: Long): Boolean = daysFromToday(time) == -1

    @JvmStatic
    fun isTomorrow(time: Long): Boolean = daysFromToday(time) == 1

    /** Calendar days between today and the day of time, in the device's time zone. */
    private fun daysFromToday(time: Long): Int {
        val today = startOfDay(System.currentTimeMillis())
        val day = startOfDay(time)
        return Math.round((day - today) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }

    private fun startOfDay(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
