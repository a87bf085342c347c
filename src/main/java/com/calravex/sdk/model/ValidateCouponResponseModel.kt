/*
 * Holds a coupon validation result: the updated plan price and the coupon's terms.
 */
package com.calravex.sdk.model

data class ValidateCouponResponseModel(
    val updatedPlanPrice: Double,
    val couponDescription: String,
    val couponType: String,
    val couponValue: Double,
    val couponDurationMonth: Int
)
