/*
 * Bundles the checkout's text and color strings into one immutable value, with light and dark
 * variants for each color.
 */
package com.calravex.sdk.model

/**
 * Only couponPresetCode and noObligationsFullPlanText may be null, and both default to null, so
 * callers can omit them.
 */
data class PlusLPCheckoutModel(
    val couponLabel: String,
    val applyCouponCta: String,
    val displayCouponSection: Boolean,
    val couponCtaColor: String,
    val couponCtaColorDark: String,
    val couponCtaFontColor: String,
    val couponCtaFontColorDark: String,
    val couponPresetCode: String? = null,
    val couponGreenLabel: String,
    val noObligationsText: String,
    val noObligationsFullPlanText: String? = null,
    val ctaColor: String,
    val ctaColorDark: String,
    val ctaFontColor: String,
    val ctaFontColorDark: String,
)
