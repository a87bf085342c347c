/*
 * Counts the user's goals by fetching the full goal list from GoalsRepository with the current
 * ranking sort type, ranking version and guarantee-badge flag, then taking its size.
 */
package com.calravex.creditbase.data.goals

import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import app.creditcard.GuaranteeBadgeExperiment
import javax.inject.Inject

class GetGoalsCountUseCase @Inject constructor(
    private val goalsRepository: GoalsRepository,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment
) {
    suspend operator fun invoke(): Int {
        // Passes getSortType(false), the same arguments GetGoalsUseCase.getGoals uses.
        return goalsRepository.getGoals(
            getProductRankingUseCase.getSortType(false),
            getProductRankingUseCase.getVersion(),
            sesameGuaranteeUseCase.activateGuaranteeBadge()).size
    }
}
