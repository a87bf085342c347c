/*
 * Purchase request with only private, read-only fields; the token and consent default to null and
 * the billing-update flag to false.
 */
package com.calravex.sdk.model

data class InstantPurchaseRequest(
    private val orderType: String,
    private val productType: String,
    private val creditReportBundleOfferType: String,
    private val price: Double,
    private val recurlyToken: String? = null,
    private val updateSubscriptionBilling: Boolean? = false,
    private val consentedTo: String? = null
)
