package com.calravex.sdk.model

/**
 *
 * Updated Plus Tiered Landing Page Coupon
 */
data class PlusTieredLandingPageCouponV2Model(
    val couponCode: String,
    val is3B: Boolean,
    val bannerHeader: String,
    val bannerDiscount: String,
    val bannerDiscountGreenText: String,
    val bannerMonthPrice: String,
    val tieredOptionNewPrice: String,
    var updatedPlanPrice: Double = 0.0
)
