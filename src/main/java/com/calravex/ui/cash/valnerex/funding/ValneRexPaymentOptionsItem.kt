package com.calravex.ui.cash.valnerex.funding

/**
 * The row holding every payment option, shown together in one options container.
 */
data class ValneRexPaymentOptionsItem(

    val options: List<ValneRexFundingOptionItem>,
) : ValneRexFundingItem()
