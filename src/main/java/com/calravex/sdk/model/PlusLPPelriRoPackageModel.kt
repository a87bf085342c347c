/*
 * Holds one package's prices, display texts, links and identifiers as one immutable value, with
 * separate landing-page and checkout strings for both the description and the call to action.
 */
package com.calravex.sdk.model

data class PlusLPPelriRoPackageModel(
    val pelriRoPrice: Double,
    val landingPageDescription: String,
    val checkoutDescription: String,
    val threeBureauPlanYellowLabel: String,
    val threeBureauPlanPrice: Double,
    val threeBureauPlanBullets: List<String>,
    val landingPageCta: String,
    val checkoutCta: String,
    val mixpanelProductOffer: String,
    val slapiProductID: String,
    val disclaimer: String,
    val learnMoreLink: String,
    val pelriRoDisclaimer: String
)
