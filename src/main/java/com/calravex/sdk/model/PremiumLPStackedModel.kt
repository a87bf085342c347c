/*
 * Holds the premium landing-page data that Gson deserializes, turns its UI type string into an
 * enum, and fills placeholders in the nested term, feature and package texts through a shared
 * formatter.
 */
package com.calravex.sdk.model

import credit.format.PlaceholderFormatter
import com.google.gson.annotations.SerializedName

data class PremiumLPStackedModel (
    val pageHeader: String = "",
    val pageSubheader: String = "",
    val pageImage: String = "",
    val toolbarTitle: String?,
    @SerializedName("comparefeature_imageurl") val compareFeatureImageUrl: String? = null,
    @SerializedName("ui_type") val uiType: String = "LEGACY",
    var packages: ArrayList<PremiumLandingPageModel> = arrayListOf(),
    val lpFeaturesRedesign: PremiumLPFeaturesRedesignModel?,
    val multipleTerms: PremiumLPMultipleTermsModel?,
    val lpRedesignTemplate: PremiumLPTemplateRedesignModel?,
    val lpRedesignThreeDials: PremiumLPRedesignThreeDialsModel?
)

fun PremiumLPStackedModel.getPremiumStackUIType(): PremiumStackUIType {
    /**
     * Matching ignores case. An unknown ui_type value falls back to LEGACY instead of throwing.
     */
    return PremiumStackUIType.entries.firstOrNull { uiType.equals(it.name, true) } ?: PremiumStackUIType.LEGACY
}

/**
 * Null sections are skipped. The redesign template and three-dials models are not passed to the
 * formatter here.
 */
fun PremiumLPStackedModel.personalizeTexts(textsDelegate: PlaceholderFormatter) {
    multipleTerms?.personalizeTexts(textsDelegate)
    lpFeaturesRedesign?.personalizeTexts(textsDelegate)
    packages.forEach { it.personalizeTexts(textsDelegate) }
}
