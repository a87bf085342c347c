/*
 * Funding list row that pairs a title with balance text already given as a string.
 */
package com.calravex.ui.cash.valnerex.funding

data class ValneRexFundingBalanceItem(

    val title: String,

    val balanceText: String,
) : ValneRexFundingItem()
