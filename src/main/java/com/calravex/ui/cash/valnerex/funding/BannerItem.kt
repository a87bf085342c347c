package com.calravex.ui.cash.valnerex.funding

/**
 * An error banner row: the message BaseBannerView.setErrorBanner shows.
 */
data class BannerItem(

    val message: String,
) : ValneRexFundingItem()
