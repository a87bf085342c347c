package com.calravex.ui.items.autopurchaseaoop

import com.calravex.sdk.model.AutoLoan

/**
 * The AutoPurchaseAoopItem holds an [AutoLoan] together with a temporary loan amount
 */
data class AutoPurchaseAoopItem (
    var autoLoan: AutoLoan,
    var temporaryLoanAmount: Int = 0
)
