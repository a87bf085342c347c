/*
 * Funding list header row with a title and an optional subtitle, which is null by default.
 */
package com.calravex.ui.cash.valnerex.funding

data class ValneRexFundingHeaderItem(

    val title: String,

    val subtitle: String? = null,
) : ValneRexFundingItem()
