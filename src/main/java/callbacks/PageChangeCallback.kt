package callbacks

import java.util.Calendar

/**
 * Told by the date picker's calendar view when it shows another month.
 */
interface PageChangeCallback {
    fun onPageChanged(calendar: Calendar)
}
