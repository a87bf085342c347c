/*
 * Carries a coupon code and an optional consent value, which defaults to null.
 */
package com.calravex.sdk.model

data class RedeemCouponRequest(
        val couponCode: String?,
        val consentedTo: String? = null
)
