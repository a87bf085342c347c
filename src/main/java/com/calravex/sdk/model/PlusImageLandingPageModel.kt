/*
 * Holds a landing page's image URLs, selected PlusLPOption and call-to-action text and colors,
 * with Dark and _NoTrial variants kept as separate fields.
 */
package com.calravex.sdk.model

/**
 * showCTA is nullable and defaults to true only when omitted, so readers must still handle an
 * explicit null.
 */
data class PlusImageLandingPageModel (
    val imageUrl: String,
    val imageUrlDark: String,
    val imageUrl_NoTrial: String,
    val imageUrlDark_NoTrial: String,
    val selectedOption: PlusLPOption,
    val selectedOption_NoTrial: PlusLPOption,
    val cta: String,
    val imageClickable: Boolean,
    val ctaBGColor: String,
    val ctaBGColorDark: String,
    val ctaTextColor: String,
    val ctaTextColorDark: String,
    val bottomCtaText: String,
    val showCTA: Boolean? = true
)
