/*
 * Every text and image field defaults to empty, so partial construction is allowed.
 */
package com.calravex.sdk.model

/**
 * Only title and checkmarkListItems are var, so personalizeTexts can rewrite them in place.
 */
data class PremiumLPFeaturesRedesignModel(
        var title: String = "",
        val subheader: String = "",
        val body: String = "",
        var checkmarkListItems: List<String> = listOf(),
        val cta: String = "",
        val heroImage: String = "",
        val featuresImageURL: String = "",
        val featuresImageURLDarkMode: String = ""
)
