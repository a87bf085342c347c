/*
 * Carries a list of reward provider names as plain strings.
 */
package com.calravex.sdk.model

data class RewardsOptInRequest(
    val rewardProviders: List<String>
)
