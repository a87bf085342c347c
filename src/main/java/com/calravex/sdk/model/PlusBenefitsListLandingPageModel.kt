/*
 * Landing-page content with light and dark images, two PlusLPOption selections, and a benefit
 * list.
 */
package com.calravex.sdk.model

/**
 * Price and description stay mutable after construction, and price defaults to 0.0.
 */
data class PlusBenefitsListLandingPageModel(
    val header: String,
    val subHeader: String,
    val body: String,
    val imageUrl: String,
    val imageUrlDark: String,
    val bottomCtaText: String,
    val cta: String,
    val selectedOption: PlusLPOption,
    val selectedOption_NoTrial: PlusLPOption,
    val benefits: List<PlusBenefitsItemModel>,
    var price: Double = 0.0,
    var description: String?,
    val benefitsTitle: String?,
    val benefitsBottomDisclaimer: String?,
    val bottomCtaDisclaimerText: String?
)
