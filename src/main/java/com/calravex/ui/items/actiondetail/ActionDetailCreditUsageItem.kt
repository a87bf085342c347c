package com.calravex.ui.items.actiondetail

/**
 * The current and the potential credit usage shown side by side on the action detail screen.
 */
data class ActionDetailCreditUsageItem(
    val currentCreditUsage: CreditUsageProgress,
    val potentialCreditUsage: CreditUsageProgress,
    val tooltipText: String,
)
