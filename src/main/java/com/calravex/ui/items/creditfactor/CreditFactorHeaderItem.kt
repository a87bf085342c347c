/*
 * Header row for a credit factor section that holds the grade and bureau text and builds tracking
 * properties whose name depends on the bureau.
 */
package com.calravex.ui.items.creditfactor

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.ui.profile.Grade
import com.calravex.util.Constants

data class CreditFactorHeaderItem(
    val grade: Grade,
    val title: String,
    val subtitle: String,
    val bureau: Constants.Bureau,
    val bureauName: String
) : ModuleTrackingEvent {

    override val moduleProperties: ModuleTrackingEvent.ModuleProperties
        get() {
            // A single bureau, e.g. bureauName "X" with title "Age", gives "Grade Dial X Age". ALL
            // ignores bureauName and uses the fixed "3B" label.
            val name = when (bureau) {
                Constants.Bureau.EXPERIAN,
                Constants.Bureau.EQUIFAX,
                Constants.Bureau.TRANS_UNION -> "Grade Dial %s".format(bureauName) + " " + title
                Constants.Bureau.ALL -> "Grade Dial 3B $title"
            }

            // Only the name varies between headers.
            return ModuleTrackingEvent.ModuleProperties("", 3, name)
        }

}
