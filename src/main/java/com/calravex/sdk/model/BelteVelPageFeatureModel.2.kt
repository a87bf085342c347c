package com.calravex.sdk.model

/**
 * The var fields take part in equals and hashCode, so changing one after the model is stored in a
 * hashed set or map key breaks lookups; copy() shares the nested models.
 */
data class BelteVelPageFeatureModel(
    val allPlansBanner: PlusLPAllPlansModel,
    var defaultOption: PlusLPOption,
    var defaultReactivateOption: PlusLPOption,
    val defaultCoupon: PlusDefaultCouponModel?,
    val oneBureauFreeTrialPackage: PlusLpPackageModel,
    val oneBureauPackage: PlusLpPackageModel,
    val threeBureauFreeTrialPackage: PlusLpPackageModel,
    val threeBureauPackage: PlusLpPackageModel,
    val pelriRoPackage: PlusLPPelriRoPackageModel,
    val premiumPackageFeatures: PlusLPPremiumPackageFeaturesModel,
    val landingPageLorsaLinText: String,
    val checkout: PlusLPCheckoutModel,
    val instantCreditGuaranteeTitle: String?,
    val instantCreditGuaranteeBullet: String?,
    val reactivateYellowLabel: String?,
    val imageLp: PlusImageLandingPageModel?,
    val tieredLp: PlusTieredLandingPageModel?,
    val benefitsListLp: PlusBenefitsListLandingPageModel?,
    var checkoutNcDisclaimer: String?,
    var checkoutDisclaimerFreeTrial: String?,
    var checkoutDisclaimerFull: String?,
    val checkoutOrderConsentDisclaimer: String?,
    var shouldShowSalesTax: Boolean
)
