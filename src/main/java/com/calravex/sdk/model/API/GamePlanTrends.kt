/*
 * Groups one score trend list with five factor trend lists; the properties are read-only but the
 * lists can still be changed in place.
 */
package com.calravex.sdk.model.API

data class GamePlanTrends(
	val scoreTrend: MutableList<GamePlanScoreTrend>,
	val usageTrend: MutableList<GamePlanFactorTrend>,
	val paymentHistoryTrend: MutableList<GamePlanFactorTrend>,
	val creditAgeTrend: MutableList<GamePlanFactorTrend>,
	val accountMixTrend: MutableList<GamePlanFactorTrend>,
	val creditInquiriesTrend: MutableList<GamePlanFactorTrend>
)
