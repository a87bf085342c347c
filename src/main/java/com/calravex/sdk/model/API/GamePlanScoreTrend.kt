/*
 * Pairs an integer trend value with its date, which is kept as a string.
 */
package com.calravex.sdk.model.API

data class GamePlanScoreTrend(
    val value: Int,
    val date: String
)
