/*
 * Pairs the upgrade plan models with the same cancel plan type SaveTheSaleModel uses and a cta
 * string; currentPrice and nextRefreshInDays stay mutable.
 */
package com.calravex.sdk.model

data class SaveTheSaleUpgradeModel(
    val essentialPlan: SaveTheSaleUpgradeEssentialPlanModel,
    val completePlan: SaveTheSaleUpgradeCompletePlanModel,
    val cancelPlan: SaveTheSaleCancelPlanModel,
    val cta: String,
    var currentPrice: Double,
    var nextRefreshInDays: Int
)
