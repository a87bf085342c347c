/*
 * Carries two text values, one for unlocked scores and one for locked scores.
 */
package com.calravex.sdk.model

data class PremiumFreeTrialScoreConvertModel (
    val scoresUnlockedText: String,
    val scoresLockedText: String
)
