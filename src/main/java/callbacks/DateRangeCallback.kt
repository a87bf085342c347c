package callbacks

import java.util.Calendar

/**
 * Told by the date picker's calendar view when a first date, then a whole range, is selected.
 */
interface DateRangeCallback {
    fun onFirstDateSelected(startDate: Calendar)

    fun onDateRangeSelected(startDate: Calendar, endDate: Calendar)
}
