/*
 * Exposes the persisted pie-chart-popup dismissal setting as storedFlag, beside flag, an in-memory
 * value that starts false for each instance.
 */
package com.calravex.ui.profile

import com.calravex.creditbase.domain.ProfileSettings
import javax.inject.Inject

class FlagPreferences @Inject constructor(
    private val sharedPrefDelegate: ProfileSettings
) {

    var storedFlag: Boolean
        get() = sharedPrefDelegate.hasDismissedPieChartPopup
        set(bool) {
            sharedPrefDelegate.hasDismissedPieChartPopup = bool
        }

    var flag: Boolean = false
}
