/*
 * Funding list row for credit usage. It holds current and total amounts, and the new usage and new
 * limit default to null.
 */
package com.calravex.ui.cash.valnerex.funding

data class ValneRexCreditUtilizationItem(

    val usageAmount: Double,

    val newUsageAmount: Double? = null,

    val newCreditLimit: Double? = null,

    val totalAmount: Double,
) : ValneRexFundingItem()
