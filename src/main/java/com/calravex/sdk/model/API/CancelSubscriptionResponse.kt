/*
 * Immutable data holder carrying one message string from a cancel-subscription response.
 */
package com.calravex.sdk.model.API

data class CancelSubscriptionResponse(
    val message: String,
)
