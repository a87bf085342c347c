/*
 * Request body for a subscription call; only subscriptionPlan must be passed, since every other
 * field has a default.
 */
package com.calravex.sdk.model

data class RecurlySubscriptionRequest(
    val subscriptionPlan: String?,
    val recurlyToken: String? = null,
    val promoCode: String? = null,
    val reactivate: Boolean? = null,
    val consentedTo: String? = null,
    val allowCreditLockDuringTrial: Boolean = false
)
