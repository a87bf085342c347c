package com.calravex.ui.items.actiondetail

/**
 * Header of the credit utilization action detail, laid out like the negative-marks header.
 *
 * @param htmlContent html text shown above the tabs; null shows no text
 * @param tooltipText text passed to the click handler of the potential score's tooltip icon
 * @param score the current and potential score of the selected tab
 * @param selectedTab the period the score is for
 */
data class ActionDetailCreditUtilizationHeaderItem(
    val htmlContent: String?,
    val tooltipText: String,
    val score: ActionDetailScore,
    val selectedTab: CreditUtilizationTab = CreditUtilizationTab.ONE_MONTH
)
