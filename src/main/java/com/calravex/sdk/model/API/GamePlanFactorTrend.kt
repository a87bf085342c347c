/*
 * Pairs one trend value with its date, both kept as strings.
 */
package com.calravex.sdk.model.API

data class GamePlanFactorTrend(
	val value: String,
	val date: String
)
