/*
 * Presents auto refinance offers: fetchOffers stores the chosen loan index and sort option in the
 * refinance filter repository, then asks the categories repository for matching refinance loans
 * and routes the callback into handleOffersResponse. That handler shows an error on failure; on
 * success it passes the displayed loans, the stored filter, a score gate and the loan with the
 * largest initial payment savings to the view. The other methods read or update the shared filter
 * state, build the fixed list of sort options and delegate account and eligibility queries to the
 * repository. Several reads cast the repository to its default implementation to reach its loan
 * lists.
 */
package app.alvenex

import javax.inject.Inject

import app.autoloan.AutoLoanFilterRepository
import app.autoloan.AutoLoanRefinanceFilter
import app.autoloan.AutoLoanRefinanceFilterRepository
import app.autoloan.SortOption
import com.calravex.R
import com.calravex.creditbase.data.offers.DefaultAlveNexCategoriesRepository
import com.calravex.creditbase.domain.toIntOrZero
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.presenters.alvenex.AlveNexPresenter
import dispatchers.DispatchersProvider
import repositories.AutoLoansCategoriesRepository
import kotlinx.coroutines.CoroutineScope
import providers.StringProvider
import analytics.AnalyticsComposer

class AutoLoanOffersPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val repository: AutoLoansCategoriesRepository,
    private val autoLoanFilterRepository: AutoLoanFilterRepository,
    private val autoLoanRefinanceFilterRepository: AutoLoanRefinanceFilterRepository,
    private val configurationManager: ClientConfigurationManager,
    private val creditScoreDataSource: ScoreRefreshController,
    analyticsComposer: AnalyticsComposer,
    featureAdsInteractor: FeatureAdsDataSource,
    coroutineScope: CoroutineScope,
    dispatchersProvider: DispatchersProvider
) : AlveNexPresenter(
    creditScoreDataSource,
    analyticsComposer,
    featureAdsInteractor,
    coroutineScope,
    dispatchersProvider,
    configurationManager,
    stringProvider
) {
    override fun getScreenName(): String = offersTitle

    private val offersTitle: String = "Offers - Auto Loan - Auto Refinance"
    /**
     * The filter is stored before the request is made, so handleOffersResponse can read it back
     * through getFilter when the result arrives.
     */
    fun fetchOffers(loanSelectedIndex: Int, refinanceSortingOption: SortOption) {
        val refinanceAlveNexFilter = AutoLoanRefinanceFilter(
            loanSelectedIndex = loanSelectedIndex,
            sortOption = refinanceSortingOption
        )
        autoLoanRefinanceFilterRepository.setFilter(refinanceAlveNexFilter)

        repository.getAlveNexRefinance(loanSelectedIndex, refinanceSortingOption) { loansResponse, error ->
            handleOffersResponse(loansResponse, error)
        }
    }

    /**
     * Both branches test the same error value, so each response leads to exactly one view call,
     * while the repository cast between them runs in either case.
     */
    private fun handleOffersResponse(response: AutoLoanResponse?, error: ServerError?) {
        executeWhen {
            if (error != null) {
                it.showError(
                    error,
                    configurationManager.getErrorRequest(
                        3,
                        stringProvider.getString(R.string.server_default_load_offers)
                    )
                )
            }

            // This is a smart cast, so repository must be a DefaultAlveNexCategoriesRepository
            // or a ClassCastException is thrown.
            repository as DefaultAlveNexCategoriesRepository
            if (error == null) {
                // Offers are flagged as showing only when the converted score value is above 550,
                // so 551 gives true and 550 or less gives false. maxByOrNull picks the loan with
                // the largest initialPaymentSavings and yields null when loans is empty.
                it.showAlveNexShowingOffers(
                    alveNexShowingOffersList = repository.displayedLoans,
                    refinanceFilter = autoLoanRefinanceFilterRepository.getFilter(),
                    showingOffers = creditScoreDataSource.toIntOrZero() > 550,
                    autoLoan = repository.loans.maxByOrNull { loan ->
                        loan.initialPaymentSavings
                    }
                )
            }
        }
    }

    fun getAutoLoanFilterRepository(): AutoLoanFilterRepository {
        return autoLoanFilterRepository
    }

    fun getRefinanceFilterRepository(): AutoLoanRefinanceFilterRepository {
        return autoLoanRefinanceFilterRepository
    }

    /**
     * Builds a fresh array on each call, with labels read from string resources; LowestApr comes
     * first, so it is also the fallback in getSelectedSortOption.
     */
    fun getSortingOptions(): Array<SortOption> {
        return arrayOf(
            SortOption.LowestApr(stringProvider.getString(R.string.auto_loan_filters_lowest_apr)),
            SortOption.LowestMonthlyPayment(stringProvider.getString(R.string.auto_loan_filters_lowest_monthly_payment)),
            SortOption.LowestTerm(stringProvider.getString(R.string.auto_loan_filters_lowest_term))
        )
    }

    /**
     * Reads loanSelectedIndex from the stored filter, falling back to 0 when no filter has been
     * set yet.
     */
    fun getSelectedSortIndex(): Int {
        return autoLoanRefinanceFilterRepository.getFilter()?.loanSelectedIndex ?: 0
    }

    fun getAlveNex(): List<DebtAnalysisAccount> {
        return repository.getAutoLoanAccounts()
    }

    fun onAutoLoanSelected(autoLoan: AutoLoan) {
        repository.insertRelatedRefinanceLoans(autoLoan)
    }

    fun getSelectedSortOption(): SortOption {
        return autoLoanRefinanceFilterRepository.getFilter()?.sortOption ?: getSortingOptions().first()
    }

    fun getCategories(): List<AutoLoan> {
        repository as DefaultAlveNexCategoriesRepository
        return repository.displayedLoans
    }

    fun isEligible(): Boolean {
        return repository.hasMultipleAutoLoanAccounts()
    }

    /**
     * Copies the stored filter with the sort option replaced by lowest APR and saves the copy;
     * when no filter is stored it returns null and saves nothing.
     */
    fun applyLowestAprSort(): AutoLoanRefinanceFilter? {
        return autoLoanRefinanceFilterRepository.getFilter()?.copy(
            sortOption = SortOption.LowestApr(stringProvider.getString(R.string.auto_loan_filters_lowest_apr))
        )?.also {
            autoLoanRefinanceFilterRepository.setFilter(it)
        }
    }
}
