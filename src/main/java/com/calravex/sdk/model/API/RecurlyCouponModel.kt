/*
 * Immutable coupon record of code, status and type strings plus a gate3b flag.
 */
package com.calravex.sdk.model.API

data class RecurlyCouponModel(val couponCode: String, val couponStatus: String, val couponType: String, val gate3b: Boolean)
