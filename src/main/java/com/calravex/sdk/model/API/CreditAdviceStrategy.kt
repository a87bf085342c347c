/*
 * Describes one strategy a situation can offer, with scoring, flags and options; isInPlan and
 * completedDate are mutable and feed CreditAdviceSituation.isComplete.
 */
package com.calravex.sdk.model.API

data class CreditAdviceStrategy(
    val title: String,
    val description: String,
    val impactGoodScore: Int,
    val impactMediumScore: Int,
    val impactBadScore: Int,
    val speedScore: Int,
    val easeScore: Int,
    val exclusiveFlag: Boolean,
    val preventativeFlag: Boolean,
    var isInPlan: Boolean = true,
    var completedDate: String?,
    var isUseful: Int = 0,
    val options: List<CreditAdviceStrategyOptions>
)
