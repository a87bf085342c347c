/*
 * Groups a nullable coupon code with its required banner and pill texts.
 */
package com.calravex.sdk.model

data class PlusDefaultCouponModel(
    val couponCode: String?,
    val banner: String,
    val pill: String
)
