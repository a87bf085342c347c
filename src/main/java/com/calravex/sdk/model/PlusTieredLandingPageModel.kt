package com.calravex.sdk.model

/**
 *
 * Model used to create Plus Tiered Landing Page
 */
data class PlusTieredLandingPageModel(
    val selectedColumnColor: String,
    val unselectedColumnColor: String,
    val selectedOption: PlusLPOption,
    val selectedOption_NoTrial: PlusLPOption,
    val oneBureauFreeTrial: PlusTieredLandingPagePackageModel,
    val oneBureauFull: PlusTieredLandingPagePackageModel,
    val threeBureauFreeTrial: PlusTieredLandingPagePackageModel,
    val threeBureauFull: PlusTieredLandingPagePackageModel,
    val defaultCouponV2: PlusTieredLandingPageCouponV2Model?,
    val marketType: PlusTieredLandingPageMarketType?,
    val oneBureauPlanName: String?,
    val threeBureauPlanName: String?,
    val bottomCtaFooter: String?,
    val bottomCtaFooterNoSalesTax: String?
)
