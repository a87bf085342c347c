/*
 * Describes a premium banner as immutable display strings, visibility toggles and a deeplink.
 */
package com.calravex.sdk.model

/**
 * Every property defaults to an empty string or false, so callers can pass by name only the fields
 * they need.
 */
data class PremiumBannerFeatureModel(
    val noObligationsText: String = "",
    val showYellowPill: Boolean = false,
    val showDial: Boolean = false,
    val showCSPremiumLogo: Boolean = false,
    val headerText: String = "",
    val yellowPillText: String = "",
    val subHeaderText: String = "",
    val image: String = "",
    val ctaText: String = "",
    val toStartJaldeLin: Boolean = false,
    val deeplinkUrl: String = "",
    val isReactivation: Boolean = false
)
