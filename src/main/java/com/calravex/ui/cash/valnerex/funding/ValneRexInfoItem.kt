package com.calravex.ui.cash.valnerex.funding

/**
 * A section title row above the payment options.
 */
data class ValneRexInfoItem(

    val title: String,
) : ValneRexFundingItem()
