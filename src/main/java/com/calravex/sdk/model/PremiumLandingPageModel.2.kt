package com.calravex.sdk.model

import personalization.TextsDelegate

/**
 * Overwrites header, subHeader and checkmarkListItems on the receiver itself, mutating it rather
 * than returning a copy.
 */
fun PremiumLandingPageModel.personalizeTexts(textsDelegate: TextsDelegate) {
    header = textsDelegate.personalize(header)
    subHeader = textsDelegate.personalize(subHeader)
    checkmarkListItems = textsDelegate.personalizeAll(checkmarkListItems)
}
