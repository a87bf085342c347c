/*
 * Bundles a default UpgradePlanOption, three Double prices, a bullet list and identifier and text
 * strings whose names point to upgrade, one-time report, checkout and confirmation steps.
 */
package com.calravex.sdk.model

/**
 * Being a data class, equality, hashCode and copy cover every field in declaration order, so the
 * bullet list is compared element by element.
 */
data class PlusUpgradeFlowModel(
    val defaultOption: UpgradePlanOption,
    val price: Double,
    val recurlyProductCode: String,
    val mixpanelProductOffer: String,
    val slapiProductID: String,
    val disclaimer: String,
    val learnMoreLink: String,
    val header: String,
    val upgradeNowPrice: Double,
    val upgradeNowBody: String,
    val upgradeLaterBody: String,
    val oneTimeReportBody: String,
    val upgradeLaterBottomDisclaimer: String,
    val oneTimeReportPrice: Double,
    val upgradeCheckoutBody: String,
    val upgradeCheckoutBullets: List<String>,
    val oneTimeReportCheckoutBody: String,
    val upgradeNowCheckoutCta: String,
    val upgradeLaterCheckoutCta: String,
    val oneTimeReportCheckoutCta: String,
    val oneTimeReportCheckoutDisclaimer: String,
    val confirmationHeader: String,
    val confirmationBody: String,
    val confirmationCta: String,
)
