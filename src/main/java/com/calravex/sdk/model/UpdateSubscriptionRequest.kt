/*
 * Groups a subscription change: action, changeWindow and subscriptionPlan are required, the
 * optional fields default to null, and updateSubscriptionBilling defaults to false.
 */
package com.calravex.sdk.model

data class UpdateSubscriptionRequest(
    val action: String,
    val changeWindow: String,
    val subscriptionPlan: String,
    val orderType: String? = null,
    val productType: String? = null,
    val creditReportBundleOfferType: String? = null,
    val price: Double? = null,
    val recurlyToken: String? = null,
    val updateSubscriptionBilling: Boolean = false
)
