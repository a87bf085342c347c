/*
 * Holds one disclaimer model per consent context: the landing page and checkout ones are required,
 * and the other five may be null.
 */
package com.calravex.sdk.model

/**
 * All properties are var, so callers can swap a disclaimer after construction.
 */
data class OrderConsentFeatureModel(
    var orderConsentLandingPage: OrderConsentDisclaimerModel,
    var orderConsentCheckout: OrderConsentDisclaimerModel,
    var orderConsent3BReport: OrderConsentDisclaimerModel?,
    var orderConsentConvert: OrderConsentDisclaimerModel?,
    var reactivateCancelPending: OrderConsentDisclaimerModel?,
    var orderConsent3BALaCartePage: OrderConsentDisclaimerModel?,
    var orderConsentCancelPage: OrderConsentDisclaimerModel?
)
