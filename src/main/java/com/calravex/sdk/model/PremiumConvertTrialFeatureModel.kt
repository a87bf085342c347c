/*
 * Holds six display strings for an overview, credit reports and a two-button dialog, each
 * defaulting to an empty string.
 */
package com.calravex.sdk.model

data class PremiumConvertTrialFeatureModel(
    val overviewText: String = "",
    val creditReportsText: String = "",
    val dialogTitle: String = "",
    val dialogSubtitle: String = "",
    val dialogCTAConvert: String = "",
    val dialogCTACancel: String = "",
)
