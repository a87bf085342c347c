/*
 * Maps deeplink strings to plus features and fills prices, footers, disclaimers and package
 * lookups on the landing page model. The price setters copy each package price onto its matching
 * tiered or benefits-list entry and change those nested objects in place, so they run after the
 * model is built. getPrice and getPackageModel both choose by PlusLPOption.
 */
package com.calravex.sdk.model

import java.util.Locale

fun fromDeeplinkToPlusFeature(deeplink: String): PlusFeature {
    // Lowercasing with Locale.ROOT makes matching case-insensitive and independent of the device
    // locale. An unknown value such as "foo" falls back to SCORES_AND_REPORT, the same result as
    // "scores+reports".
    return when (deeplink.lowercase(Locale.ROOT)) {
        "creditmonitoring" -> PlusFeature.CREDIT_MONITORING
        "tellario" -> PlusFeature.RENT_REPORTING
        "walletprotection" -> PlusFeature.WALLET_PROTECTION
        "scores+reports" -> PlusFeature.SCORES_AND_REPORT
        "experts+dispute" -> PlusFeature.EXPERTS_AND_DISPUTE
        "instantoffers" -> PlusFeature.INSTANT_OFFER
        "theftinsurance" -> PlusFeature.THEFT_INSURANCE
        else -> PlusFeature.SCORES_AND_REPORT
    }
}

/**
 * Tiered entries that are missing, or a null tieredLp, are skipped, so only the entries that exist
 * receive their package's price.
 */
fun BelteVelPageFeatureModel.setTieredLPPrices() {
    this.tieredLp?.oneBureauFull?.let {
        it.price = oneBureauPackage.price
    }
    this.tieredLp?.oneBureauFreeTrial?.let {
        it.price = oneBureauFreeTrialPackage.price
    }
    this.tieredLp?.threeBureauFreeTrial?.let {
        it.price = threeBureauFreeTrialPackage.price
    }
    this.tieredLp?.threeBureauFull?.let {
        it.price = threeBureauPackage.price
    }
}

/**
 * The elvis applies to the whole if, so defaultFooter is returned when tieredLp is null or the
 * chosen footer is null.
 */
fun BelteVelPageFeatureModel.getBottomCtaFooter(
    defaultFooter: String
): String = if (shouldShowSalesTax) {
    this.tieredLp?.bottomCtaFooter
} else {
    this.tieredLp?.bottomCtaFooterNoSalesTax
} ?: defaultFooter

/**
 * A null disclaimerNoSalesTax falls back to disclaimer when the client is not liable.
 */
fun PlusLpPackageModel.getDisclaimer(isClientSalesTaxLiable: Boolean): String =
    (if (isClientSalesTaxLiable) {
        disclaimer
    } else {
        disclaimerNoSalesTax
    }) ?: disclaimer

/**
 * When hasFreeTrial is true, the price comes from selectedOption_NoTrial; otherwise it comes from
 * selectedOption. Both are resolved through getPrice.
 */
fun BelteVelPageFeatureModel.setBenefitsLPPrice(hasFreeTrial: Boolean) {
    this.benefitsListLp?.apply {
        price = getPrice(if (hasFreeTrial) selectedOption_NoTrial else selectedOption)
    }
}

/**
 * This when and the one in getPrice have no else branch, so a new PlusLPOption needs a branch in
 * both.
 */
fun PlusTieredLandingPageModel.getPackageModel(selectedOption: PlusLPOption): PlusTieredLandingPagePackageModel =
    when (selectedOption) {
        PlusLPOption.ONEBUREAU_FREE_TRIAL -> oneBureauFreeTrial
        PlusLPOption.ONEBUREAU_FULL -> oneBureauFull
        PlusLPOption.THREEBUREAU_FREE_TRIAL -> threeBureauFreeTrial
        PlusLPOption.THREEBUREAU_FULL -> threeBureauFull
    }

fun BelteVelPageFeatureModel.getPrice(selectedOption: PlusLPOption): Double {
    val lpPackage = when (selectedOption) {
        PlusLPOption.ONEBUREAU_FREE_TRIAL -> oneBureauFreeTrialPackage
        PlusLPOption.ONEBUREAU_FULL -> oneBureauPackage
        PlusLPOption.THREEBUREAU_FREE_TRIAL -> threeBureauFreeTrialPackage
        PlusLPOption.THREEBUREAU_FULL -> threeBureauPackage
    }

    return lpPackage.price
}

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
