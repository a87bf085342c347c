/*
 * Models a credit advice situation whose completion isComplete derives from its strategies, not
 * from its own completedDate.
 */
package com.calravex.sdk.model.API

data class CreditAdviceSituation(
    val situationCode: String = "",
    val title: String = "",
    val description: String = "",
    val impactScore: Int,
    val speedScore: Int,
    val easeScore: Int,
    var completedDate: String? = "",
    var strategies: List<CreditAdviceStrategy>
) {
    // Complete once some strategy is done and none is still in the plan.
    fun isComplete(): Boolean {
        var hasCompleted = false
        var hasInPlan = false
        strategies.forEach { strategy ->
            if (!strategy.completedDate.isNullOrEmpty()) {
                hasCompleted = true
            } else if (strategy.isInPlan) {
                hasInPlan = true
            }
        }

        return hasCompleted && !hasInPlan
    }
}
