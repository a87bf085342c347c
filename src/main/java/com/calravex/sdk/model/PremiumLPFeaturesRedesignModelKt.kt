/*
 * Runs a model's mutable texts through a placeholder formatter.
 */
@file:JvmName("PremiumLPFeaturesRedesignModelKt")

package com.calravex.sdk.model

import credit.format.PlaceholderFormatter

/**
 * Mutates the receiver in place. Every other field is a val and keeps its constructed value.
 */
fun PremiumLPFeaturesRedesignModel.personalizeTexts(
    textsDelegate: PlaceholderFormatter) {
    this.title = textsDelegate.format(title)

    this.checkmarkListItems = textsDelegate.formatAll(checkmarkListItems)
}
