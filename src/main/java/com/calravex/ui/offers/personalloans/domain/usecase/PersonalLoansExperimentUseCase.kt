/*
 * Exposes two personal-loan checks backed by the offers repository and the experiments manager.
 * One returns the repository's jaldelin screen content. The other decides whether the jaldelin
 * funnel is shown.
 */
package com.calravex.ui.offers.personalloans.domain.usecase

import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.ui.offers.personalloans.data.repository.PersonalLoansOffersRepository
import loan.LoanJaldeLinScreenContent
import javax.inject.Inject

class PersonalLoansExperimentUseCase @Inject constructor(
    private val personalLoansOffersRepository: PersonalLoansOffersRepository,
    private val experimentManager: ExperimentsManager
) {

    fun getLoanOffers(): LoanJaldeLinScreenContent? {
        return personalLoansOffersRepository.getSessionToken()
    }

    /**
     * Both conditions must hold. The && short-circuits, so the repository's banner check runs only
     * when the experiment test passes.
     */
    val shouldShowJaldelinFunnel: Boolean
        get() = ExperimentUtils.isVariationAfterFeatureTest(
            experimentManager,
            Experiment.PL_PQ_FUNNEL
        ) && personalLoansOffersRepository.canShowJaldelinBanner()
}
