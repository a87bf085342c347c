/*
 * Carries a nullable allowed-scores string and a duration counted in hours.
 */
package com.calravex.sdk.model

data class AutomaticUpgradeRequest(
    val allowedScoresDuringTrial: String?,
    val durationHours: Int
)
