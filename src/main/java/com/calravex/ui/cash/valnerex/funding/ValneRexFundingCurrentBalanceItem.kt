/*
 * Funding list row for the current balance, with text for the new usage and a delinquency flag.
 */
package com.calravex.ui.cash.valnerex.funding

data class ValneRexFundingCurrentBalanceItem(

    val title: String,

    val balanceText: String,

    val newUsageText: String,

    val isDelinquent: Boolean,
) : ValneRexFundingItem()
