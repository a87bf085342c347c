/*
 * Holds the texts for a multi-term premium landing page; personalizeTexts later rewrites two of
 * them in place through a formatter.
 */
package com.calravex.sdk.model

import credit.format.PlaceholderFormatter

data class PremiumLPMultipleTermsModel(
    val yellowLabelText: String = "",
    var checkmarkListItems: List<String> = emptyList(),
    val availableUponSubscriptionText: String = "",
    var productsHeaderText:String = "",
    val bottomFreeTrialText: String = "",
    val mainImage: String = ""
)

/**
 * Changes the receiver itself, so only the two var fields are updated, and every val field keeps
 * the value it was built with.
 */
fun PremiumLPMultipleTermsModel.personalizeTexts(textsDelegate: PlaceholderFormatter) {
    productsHeaderText = textsDelegate.format(productsHeaderText)
    checkmarkListItems = textsDelegate.formatAll(checkmarkListItems)
}
