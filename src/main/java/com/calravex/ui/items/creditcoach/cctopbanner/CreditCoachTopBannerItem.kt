package com.calravex.ui.items.creditcoach.cctopbanner

import com.calravex.sdk.model.CreditCoachBannerModel

/**
 * The banner at the top of the credit coach plan; hidden unless showBanner is true and there is a
 * banner to show.
 */
data class CreditCoachTopBannerItem(
    val showBanner: Boolean,
    val banner: CreditCoachBannerModel?,
)
