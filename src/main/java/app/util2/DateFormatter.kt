package app.util2

import android.text.TextUtils
import app.logging.AppLogger
import com.evdedex.infra.errors.ErrorCode
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Utility for formatting dates and datetime strings.
 */
object DateFormatter {

    private const val TAG = "MessagingUI.StringUtils"
    private const val DEFAULT_DATE_FORMAT = "MMMM dd, yyyy"

    /**
     * Formats a date range with separate date format and time format.
     *
     * @param startTimestamp Start time in epoch milliseconds
     * @param endTimestamp End time in epoch milliseconds (0 if no end time)
     * @param datePattern Date format pattern (e.g., "dd/MM/yyyy")
     * @param timePattern Time format pattern (e.g., "HH:mm")
     * @param locale Locale for formatting
     * @return Formatted datetime range string
     */
    fun formatDateTimeRange(startTimestamp: Long, endTimestamp: Long, datePattern: String, timePattern: String, locale: Locale): String {
        // Start and end here are epoch milliseconds, while the other methods take epoch seconds.
        // The result is the date, a line break, then the start time.
        return buildString {
            append(SimpleDateFormat(datePattern, locale).format(Date(startTimestamp)))
            append("\n")
            append(SimpleDateFormat(timePattern, locale).format(Date(startTimestamp)))
            // An end of zero or less means there is no end time, so only the start time is shown.
            if (endTimestamp > 0) {
                append(" - ")
                append(SimpleDateFormat(timePattern, locale).format(Date(endTimestamp)))
            }
        }
    }

    /**
     * Formats a date range: "date1 - date2".
     *
     * @param startTimestamp Start date in epoch seconds
     * @param endTimestamp End date in epoch seconds
     * @param pattern Date format pattern
     * @param locale Locale for formatting
     * @return Formatted date range string
     */
    fun formatDateRange(startTimestamp: Long, endTimestamp: Long, pattern: String, locale: Locale): String {
        // Both ends go through formatDate, so they are epoch seconds and an empty pattern falls
        // back to the default format.
        return String.format("%1\$s - %2\$s", formatDate(startTimestamp, pattern, locale), formatDate(endTimestamp, pattern, locale))
    }

    /**
     * Formats a date from epoch seconds using the specified pattern.
     *
     * @param timestamp Timestamp in epoch seconds
     * @param pattern Date format pattern (empty uses default format)
     * @param locale Locale for formatting
     * @return Formatted date string
     */
    fun formatDate(timestamp: Long, pattern: String, locale: Locale): String {
        return if (TextUtils.isEmpty(pattern)) {
            formatDefaultDate(timestamp, locale)
        } else {
            // Seconds to milliseconds, e.g. 90 becomes 90000.
            val date = Date(timestamp * 1000)
            // A malformed pattern makes SimpleDateFormat throw. The error is logged and the
            // default pattern is used, so a string is always returned.
            val sdf: DateFormat = try {
                SimpleDateFormat(pattern, locale)
            } catch (ex: Exception) {
                AppLogger.instance.logError(TAG, ErrorCode.ERR_00000160, ex.message.toString(), ex)
                SimpleDateFormat(DEFAULT_DATE_FORMAT, locale)
            }
            sdf.format(date)
        }
    }

    /**
     * Formats a date using the default format ("MMMM dd, yyyy").
     *
     * @param timestamp Timestamp in epoch seconds
     * @param locale Locale for formatting
     * @return Formatted date string
     */
    fun formatDefaultDate(timestamp: Long, locale: Locale): String {
        val date = Date(timestamp * 1000)
        return SimpleDateFormat(DEFAULT_DATE_FORMAT, locale).format(date)
    }
}
