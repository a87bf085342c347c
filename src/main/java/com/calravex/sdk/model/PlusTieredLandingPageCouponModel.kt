/*
 * Immutable pair of a coupon code and its pill text, both non-null.
 */
package com.calravex.sdk.model

data class PlusTieredLandingPageCouponModel (
    val couponCode: String,
    val pill: String
)
