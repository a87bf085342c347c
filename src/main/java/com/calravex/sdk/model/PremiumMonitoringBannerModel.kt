/*
 * Immutable data class pairing banner text with a call-to-action string.
 */
package com.calravex.sdk.model

data class PremiumMonitoringBannerModel(
    val bannerText: String,
    val bannerCta: String,
)
