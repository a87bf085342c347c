package com.calravex.ui.items.actiondetail

import com.calravex.ui.profile.Grade

/**
 * @param htmlContent html text which will be displayed as it is.
 * @param tooltipText text passed to the click handler of the tooltip icon
 * @param currentGrade the value of current grade view
 * @param potentialGrade the value of potential grade view
 */
data class ActionDetailImproveGradeHeaderItem(
    val htmlContent: String,
    val tooltipText: String,
    val currentGrade: Grade,
    val potentialGrade: Grade
)
