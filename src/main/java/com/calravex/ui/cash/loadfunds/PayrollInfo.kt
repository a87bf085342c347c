package com.calravex.ui.cash.loadfunds

/**
 * What the direct deposit tabs show for setting up payroll: the account's name, its routing number
 * and its account number.
 */
data class PayrollInfo(
    val bankName: String,
    val routingNumber: String,
    val accountNumber: String
)
