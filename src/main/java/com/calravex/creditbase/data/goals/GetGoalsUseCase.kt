/*
 * Loads goals through GoalsRepository using ranking settings and the guarantee-badge flag, and
 * answers whether any loaded goal carries a named action; each check triggers its own getGoals
 * call.
 */
package com.calravex.creditbase.data.goals

import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.sdk.model.Goal
import app.creditcard.GuaranteeBadgeExperiment
import javax.inject.Inject

class GetGoalsUseCase @Inject constructor(
    private val goalsRepository: GoalsRepository,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment
) {

    /**
     * True when at least one action on this goal has exactly this name; a goal with no actions
     * gives false.
     */
    private fun Goal.hasAction(actionName: String): Boolean {
        return this.actions.any { it.name == actionName }
    }

    /**
     * Also false when getGoals returns an empty list.
     */
    suspend fun hasCreditRepairExpert(): Boolean {
        return this.getGoals().any { it.hasAction("CREDIT_REPAIR_EXPERT") }
    }

    suspend fun hasSelfLenderScoreOverTime(): Boolean {
        return this.getGoals().any { it.hasAction("SELF_LENDER_SCORE_OVER_TIME") }
    }

    suspend fun getGoals(): List<Goal> {
        return goalsRepository.getGoals(
            getProductRankingUseCase.getSortType(false),
            getProductRankingUseCase.getVersion(),
            sesameGuaranteeUseCase.activateGuaranteeBadge())
    }
}
