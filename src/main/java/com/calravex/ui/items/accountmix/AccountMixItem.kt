/*
 * Holds the account counts, as plain integers that default to zero, shown by the account-mix
 * summary.
 */
package com.calravex.ui.items.accountmix

data class AccountMixItem(
    val accounts: Int = 0,
    val accountTypes: Int = 0,
    val creditCards: Int = 0,
    val alveNex: Int = 0,
    val homeLoans: Int = 0,
    val personalLoans: Int = 0,
    val studentLoans: Int = 0,
    val rentalTradeLine: Int = 0
)
