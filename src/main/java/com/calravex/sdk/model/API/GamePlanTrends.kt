package com.calravex.sdk.model.API

/**
 * Holds the score series plus one separate series for each credit factor.
 */
data class GamePlanTrends(
	val scoreTrend: List<GamePlanScoreTrend>,
	val usageTrend: List<GamePlanFactorTrend>,
	val paymentHistoryTrend: List<GamePlanFactorTrend>,
	val creditAgeTrend: List<GamePlanFactorTrend>,
	val accountMixTrend: List<GamePlanFactorTrend>,
	val creditInquiriesTrend: List<GamePlanFactorTrend>
)
