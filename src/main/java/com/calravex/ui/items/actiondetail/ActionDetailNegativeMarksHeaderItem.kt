package com.calravex.ui.items.actiondetail

/**
 * @param htmlContent html string which will be displayed inside the text view.
 * @param tooltipText text passed to the click handler of the tooltip icon
 * @param pageName page name for tracking click
 * @param oneMonthScore values for 1-Month tab
 * @param sixMonthsScore values for 6-Months tab
 */
data class ActionDetailNegativeMarksHeaderItem(
    val htmlContent: String?,
    val tooltipText: String,
    val pageName: String,
    val oneMonthScore: ActionDetailScore,
    val sixMonthsScore: ActionDetailScore,
    val isContentTextVisible: Boolean = true,
    val showMonthsAndTitle: Boolean = true
)
