/*
 * Pairs one PlusLPOption with its price, product identifiers and checkout copy.
 */
package com.calravex.sdk.model

/**
 * Every property is non-null with no default, so each must be passed.
 */
data class PlusLPDCOModel(
    val selectedOption: PlusLPOption,
    val price: Double,
    val recurlyProductCode: String,
    val mixpanelProductOffer: String,
    val slapiProductID: String,
    val disclaimer: String,
    val learnMoreLink: String,
    val yellowLabel: String,
    val checkoutCta: String,
    val checkoutBulletsHeader: String,
    val checkoutBullets: List<String>
)
