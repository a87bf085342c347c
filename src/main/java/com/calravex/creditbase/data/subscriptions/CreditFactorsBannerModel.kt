package com.calravex.creditbase.data.subscriptions

/**
 * Model class for Credit Factors Banner
 * This data class represents the banner's visual properties
 */
data class CreditFactorsBannerModel(
    val showDial: Boolean = false,
    val headerText: String = "",
    val ctaText: String = "",
    val noObligationsText: String = "",
    val subHeaderText: String = "",
    val showCSPremiumLogo: Boolean = false
)
