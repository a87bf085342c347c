/*
 * An immutable set of texts and light and dark image strings for a redesigned premium landing
 * page, where only availableUponSubscriptionText may be null.
 */
package com.calravex.sdk.model

data class PremiumLPRedesignThreeDialsModel(
    val topCTA: String,
    val title: String,
    val subHeader: String,
    val middleCTA: String,
    val body: String,
    val heroImage: String,
    val heroImageDark: String,
    val featureImage: String,
    val featureImageDark: String,
    val availableUponSubscriptionText: String?,
    val bottomCTA: String
)
