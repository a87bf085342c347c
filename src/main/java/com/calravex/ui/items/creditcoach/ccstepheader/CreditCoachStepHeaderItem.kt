package com.calravex.ui.items.creditcoach.ccstepheader

import com.calravex.ui.items.creditcoach.CreditCoachStepStatus

/**
 * The header row of one plan step; position is 1-based.
 */
data class CreditCoachStepHeaderItem(
    val position: Int,
    val stepStatus: CreditCoachStepStatus,
    val scoreIncrease: Int,
    val title: String,
    val description: String,
    val tipText: String,
)
