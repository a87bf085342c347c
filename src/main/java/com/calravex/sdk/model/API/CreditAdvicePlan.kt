package com.calravex.sdk.model.API

/**
 * Only dateStart has a default; every other field must be passed, though gamePlanTrends may be
 * null.
 */
data class CreditAdvicePlan(
    val scoreStart: Int,
    val dateStart: String? = "",
    var situations: List<CreditAdviceSituation>,
    var gamePlanTrends: GamePlanTrends? // note that not all plans contain trends data
)
