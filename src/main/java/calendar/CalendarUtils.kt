/*
 * Builds localized weekday, month and year lists, formats Calendar values with SimpleDateFormat
 * and turns epoch milliseconds into a Calendar. Every formatter takes its locale from getLocale,
 * so all names follow the first locale in the device configuration. getMonthNamesInRange narrows
 * the twelve names from getMonthNames to the months allowed between two dates for the year being
 * shown.
 */
package calendar

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DECEMBER
import java.util.Calendar.FRIDAY
import java.util.Calendar.JANUARY
import java.util.Calendar.MONDAY
import java.util.Calendar.MONTH
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import java.util.Calendar.YEAR
import java.util.Locale

/**
 * Calendar utilities
 */
internal object CalendarUtils {
    /**
     * Returns seven names ordered Sunday through Saturday, whatever day the locale starts its week
     * on, by moving one shared Calendar to each weekday and formatting it.
     */
    fun getWeekdayNames(context: Context): List<String> {
        val weekdayNames = mutableListOf<String>()
        val format = SimpleDateFormat("EEEEE", getLocale(context))
        val dayOfWeekValues = arrayOf(SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY)
        val calendar = Calendar.getInstance()
        for (i in dayOfWeekValues.indices) {
            calendar[DAY_OF_WEEK] = dayOfWeekValues[i]
            weekdayNames.add(format.format(calendar.time))
        }
        return weekdayNames
    }

    /**
     * Steps one Calendar forward a month at a time from January, so index 0 is January and index
     * 11 is December, matching the zero-based month constants used as indices in
     * getMonthNamesInRange.
     */
    fun getMonthNames(context: Context): List<String> {
        val monthNames = mutableListOf<String>()

        val calendar = Calendar.getInstance()
        calendar[MONTH] = JANUARY
        for (i in 0..11) {
            monthNames.add(getMonthName(calendar, context))
            calendar.add(MONTH, 1)
        }

        return monthNames
    }

    fun getMonthName(calendar: Calendar, context: Context): String {
        return SimpleDateFormat("MMMM", getLocale(context)).format(calendar.time)
    }

    /**
     * Chooses zero-based month indices by comparing years, then maps them to names. Example: March
     * 2021 to August 2021 gives indices 2..7, six names; maxDate in 2022 with currentDate in 2021
     * gives 2..11, March to December.
     */
    fun getMonthNamesInRange(minDate: Calendar, maxDate: Calendar, currentDate: Calendar, context: Context): List<String> {
        val monthRange = mutableListOf<Int>()
        if ((minDate[YEAR] == maxDate[YEAR])) {
            // A minDate month later than the maxDate month in the same year gives an empty range.
            for (month in minDate[MONTH]..maxDate[MONTH]) {
                monthRange.add(month)
            }
        } else if (minDate[YEAR] == currentDate[YEAR]) {
            // If year equals the minDate year, show successive months to December
            for (month in minDate[MONTH]..DECEMBER) {
                monthRange.add(month)
            }
        } else if (maxDate[YEAR] == currentDate[YEAR]) {
            // If year equals the maxDate year, show months from January up to the maxDate month
            for (month in 0..maxDate[MONTH]) {
                monthRange.add(month)
            }
        } else {
            // Otherwise, just show all months
            return getMonthNames(context)
        }

        // Using the available months, pull the localized month names and return them
        val monthNames = getMonthNames(context)
        return mutableListOf<String>().apply { monthRange.forEach { add(monthNames[it]) } }
    }

    fun getWeekdayName(calendar: Calendar, context: Context): String {
        return SimpleDateFormat("EEEE", getLocale(context)).format(calendar.time)
    }

    /**
     * Inclusive, so 2019 to 2021 gives [2019, 2020, 2021]; a minDate year after the maxDate year
     * gives an empty list.
     */
    fun getYearRange(minDate: Calendar, maxDate: Calendar): List<Int> {
        val years = mutableListOf<Int>()
        for (year in minDate.get(YEAR)..maxDate[YEAR]) {
            years.add(year)
        }
        return years
    }

    /**
     * Formats a date based on the users settings.
     */
    fun formatDate(calendar: Calendar, format: String, context: Context): String {
        return SimpleDateFormat(format, getLocale(context)).format(calendar.time)
    }

    fun getLocale(context: Context): Locale {
        return context.resources.configuration.locales[0]
    }

    /**
     * The Calendar uses the default time zone, so its fields depend on device settings.
     */
    fun calendarForMillis(millis: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return calendar
    }

}
