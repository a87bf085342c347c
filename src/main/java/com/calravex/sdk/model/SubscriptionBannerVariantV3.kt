/*
 * Immutable banner text whose header and cta default to empty strings.
 */
package com.calravex.sdk.model

data class SubscriptionBannerVariantV3 (
    val header: String = "",
    val subHeader: String? = null,
    val body: List<String>? = null,
    val cta: String = "",
    val footer: String? = null
)
