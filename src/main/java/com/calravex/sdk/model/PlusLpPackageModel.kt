package com.calravex.sdk.model

/**
 * Model class defines all config values needed to display various Plus related views.
 */
data class PlusLpPackageModel(
  val price: Double,
  val recurlyProductCode: String,
  val mixpanelProductOffer: String,
  val slapiProductID: String,
  val disclaimer: String,
  val learnMoreLink: String,
  val landingPageCta: String,
  val landingPageYellowLabel: String,
  val checkoutCta: String,
  val checkoutYellowLabel: String?,
  val checkoutBullets: List<String>,
  val checkoutBulletsHeader: String?,
  val disclaimerNoSalesTax: String?
)
