package com.calravex.ui.views

/** What the cash balance module shows: the credit card debt and the module's index. */
data class CashBalanceModel(
    val totalDebt: Int,
    val moduleIndex: Int,
    val isSeen: Boolean,
)
