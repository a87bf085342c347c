/*
 * Wraps a single UserBillingInfo as the billing-info response payload.
 */
package com.calravex.sdk.model

data class GetBillingInfoResponse(
    val billingInfo: UserBillingInfo,
)
