/*
 * Carries a coupon code and the target plan, both nullable, for validation.
 */
package com.calravex.sdk.model

data class ValidateCouponRequest(
    val couponCode: String?,
    val subscriptionPlan: String?,
)
