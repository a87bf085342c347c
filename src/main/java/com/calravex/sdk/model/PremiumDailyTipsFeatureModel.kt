/*
 * Wraps a list of daily tips, which defaults to an empty list when the constructor gets no
 * argument.
 */
package com.calravex.sdk.model

data class PremiumDailyTipsFeatureModel(
    val tips: List<PremiumDailyTip> = emptyList()
)
