/*
 * Immutable value carrying coupon-page text as twelve strings, with the offer, coupon and success
 * text each given in an under-14 and an over-14 dollar variant.
 */
package com.calravex.sdk.model

data class SaveTheSaleCouponPageModel(
    val secondCtaText: String,
    val yellowLabelText: String,
    val firstCtaText: String,
    val timerInMinutes: String,
    val headerText: String,
    val subHeaderText: String,
    val under14DollarsOfferText: String,
    val under14DollarsCoupon: String,
    val under14DollarsSuccessText: String,
    val over14DollarsOfferText: String,
    val over14DollarsCoupon: String,
    val over14DollarsSuccessText: String
)
