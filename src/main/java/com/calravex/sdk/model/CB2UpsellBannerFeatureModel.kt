/*
 * Data class pairing a header and cta with a list of checkmark texts.
 */
package com.calravex.sdk.model

data class CB2UpsellBannerFeatureModel(
    val header: String,
    val checkmarkTexts: List<String>,
    val cta: String
)
