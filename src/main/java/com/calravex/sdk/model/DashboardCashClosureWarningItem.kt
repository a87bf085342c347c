package com.calravex.sdk.model

import com.calravex.sdk.model.feature.CashClosureWarningCopy

/**
 * Module-provided copy for cash-account closure warnings.
 */
class DashboardCashClosureWarningItem(
    val moduleCopy: CashClosureWarningCopy
) : DashboardItem()
