/*
 * Groups the complete, essential and cancel plan models; only currentPrice and nextRefreshInDays
 * can change after construction.
 */
package com.calravex.sdk.model

data class SaveTheSaleModel(
    val completePlan: SaveTheSaleCompletePlanModel,
    val essentialPlan: SaveTheSaleEssentialPlanModel,
    val cancelPlan: SaveTheSaleCancelPlanModel,
    var currentPrice: Double,
    var nextRefreshInDays: Int
)
