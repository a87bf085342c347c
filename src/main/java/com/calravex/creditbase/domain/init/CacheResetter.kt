/*
 * Groups the clearing calls of many injected repositories, caches and interactors so that callers
 * can drop all cached state in one step through clearAll. A separate resetState call writes a
 * counter in ProfileSettings. Neither method calls the other, so a caller that needs both must
 * call each one.
 */
package com.calravex.creditbase.domain.init

import app.autoloan.AutoLoanFilterRepository
import app.autoloan.AutoLoanRefinanceFilterRepository
import app.mortgage.MortgageOffersView
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.data.goals.GoalsRepository
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.creditcoach.CreditCoachStore
import com.calravex.creditbase.domain.featureads.FeatureAdsRepository
import com.calravex.creditbase.domain.tellario.TellaRioDataSource
import com.calravex.creditbase.domain.simulation.ScorePageCache
import com.calravex.creditbase.domain.simulation.SimulationPageCache
import com.calravex.ui.offers.personalloans.data.repository.PersonalLoansOffersRepository
import com.calravex.ui.presenters.OneTimeFlag
import com.calravex.ui.presenters.overview.OverviewDataSource
import com.calravex.ui.presenters.overview.OverviewState
import com.calravex.ui.profile.CurrentDataRepository
import com.calravex.ui.profile.PotentialDataRepository
import repository.CreditCardsRepository
import payment.PaymentUseCase
import repository.QuestionnaireRepository
import javax.inject.Inject

/**
 * Clears the data cached by repositories and interactors.
 */
class CacheResetter @Inject constructor(
    private val featureAdsRepository: FeatureAdsRepository,
    private val newCreditCardSimulationRepository: SimulationPageCache,
    private val newCreditCardScoreOverTimeSimulationRepository: ScorePageCache,
    private val questionnaireRepository: QuestionnaireRepository,
    private val sharedPrefDelegate: ProfileSettings,
    private val overviewRepository: PaymentUseCase,
    private val creditCardsRepository: CreditCardsRepository,
    private val tellaRioRepository: TellaRioDataSource,
    private val autoLoanFilterRepository: AutoLoanFilterRepository,
    private val autoLoanRefinanceFilterRepository: AutoLoanRefinanceFilterRepository,
    private val homeLoanFilterRepository: MortgageOffersView,
    private val creditCoachRepository: CreditCoachStore,
    private val moduleInteractor: OverviewDataSource,
    private val overviewInteractor: OverviewState,
    private val goalsRepository: GoalsRepository,
    private val currentDataRepository: CurrentDataRepository,
    private val potentialDataRepository: PotentialDataRepository,
    private val alertRepository: AlertRepository,
    private val mainInteractor: OneTimeFlag,
    private val personalLoansOffersRepository: PersonalLoansOffersRepository,
) {
    /**
     * Calls each dependency's own clearing method one after another on the calling thread. The
     * method names differ by type: clear, invalidate, clearCache, clearAll, clearAllBureauCaches
     * and reset. If any call throws, the later calls and the gc request are skipped.
     * ProfileSettings is the one injected dependency not touched here.
     */
    fun clearAll() {
        featureAdsRepository.clear()
        newCreditCardSimulationRepository.clear()
        newCreditCardScoreOverTimeSimulationRepository.clear()
        questionnaireRepository.clear()
        overviewRepository.clear()
        creditCardsRepository.clear()
        tellaRioRepository.clear()
        autoLoanFilterRepository.clear()
        autoLoanRefinanceFilterRepository.clear()
        homeLoanFilterRepository.clear()
        creditCoachRepository.clear()
        // The two overview interactors are invalidated rather than cleared, and only after all the
        // repositories above.
        moduleInteractor.invalidate()
        overviewInteractor.invalidate()

        goalsRepository.clearCache()
        currentDataRepository.clearAll()
        // The potential-data repository uses its bureau-specific clearing method, not a plain
        // clear.
        potentialDataRepository.clearAllBureauCaches()

        alertRepository.clear()
        mainInteractor.reset()

        personalLoansOffersRepository.clearCache()

        // Ask the VM to reclaim the memory of the released caches.
        Runtime.getRuntime().gc()
    }

    /**
     * Only writes zero to the ProfileSettings counter and leaves every cache untouched. It is
     * independent of clearAll.
     */
    fun resetState() {
        sharedPrefDelegate.setCounter(0)
    }
}
