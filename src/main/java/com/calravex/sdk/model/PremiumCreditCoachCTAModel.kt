/*
 * Pairs a new-badge flag with a last check-in date kept as nullable raw text.
 */
package com.calravex.sdk.model

data class PremiumCreditCoachCTAModel(
    val isNewBadge: Boolean,
    val lastCheckinDate: String?
)
