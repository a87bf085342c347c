/*
 * Drives the auto-loan refinance offers screen. It reads debt accounts and loan categories from
 * the categories repository and keeps the user's count and sort choice in the refinance filter
 * repository. When a sort is applied, it reloads offers and then pushes either an error or the
 * offer list to the view. Both the sort default and the filter count are read back from that
 * filter repository, so it is the state shared between applying a sort and showing results.
 */
package com.calravex.ui.presenters.alvenex.autorefinance

import com.calravex.R
import com.calravex.creditbase.data.offers.DefaultAlveNexCategoriesRepository
import com.calravex.creditbase.domain.featureads.FeatureAdsInteractor
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.util.ClientConfigurationManager
import app.autoloan.AutoLoanFilter
import app.autoloan.AutoLoanFilterRepository
import app.autoloan.AutoLoanRefinanceFilterRepository
import app.autoloan.SortOption
import com.calravex.ui.presenters.alvenex.AlveNexPresenter
import creditscore.CreditScoreDataSource
import creditscore.CreditScoreUtils
import analytics.AnalyticsComposer
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import repositories.AutoLoansCategoriesRepository as AlveNexCategoriesRepository
import providers.StringProvider

/**
 * Every repository.loadLoanRefinanceOffers result goes to handleLoanRefinanceResponse. Several
 * methods cast repository to DefaultAlveNexCategoriesRepository and throw ClassCastException for
 * any other implementation.
 */
class AlveNexRefinancePresenter(
        private val stringProvider: StringProvider,
        private val repository: AlveNexCategoriesRepository,
        val autoLoanFilterRepository: AutoLoanFilterRepository,
        val autoLoanRefinanceFilterRepository: AutoLoanRefinanceFilterRepository,
        private val configurationManager: ClientConfigurationManager,
        private val creditScoreDataSource: CreditScoreDataSource,
        analyticsComposer: AnalyticsComposer,
        featureAdsInteractor: FeatureAdsInteractor,
        coroutineScope: CoroutineScope,
        dispatchersProvider: DispatchersProvider) : AlveNexPresenter(
        creditScoreDataSource,
        analyticsComposer,
        featureAdsInteractor,
        coroutineScope,
        dispatchersProvider,
        configurationManager,
        stringProvider
) {

    private val analyticsScreenName = "Offers - Auto Loan - Auto Refinance"


    override fun getScreenName(): String {
        return analyticsScreenName
    }

    fun getAllAlveNex(): List<DebtAnalysisAccount> {
        return repository.debtAnalysisAccounts
    }

    fun saveAutoLoan(autoLoan: AutoLoan) {
        repository.saveAutoLoan(autoLoan)
    }

    /**
     * Yields 0 when no filter has been saved yet.
     */
    fun getRefinancesFilterCount() = autoLoanRefinanceFilterRepository.getFilter()?.count ?: 0

    fun getAutoLoanCategories(): List<AutoLoan> = (repository as DefaultAlveNexCategoriesRepository).getAutoLoanCategories()

    fun hasActualLoanOffer(): Boolean {
        return repository.hasLoanOffers()
    }

    /**
     * The filter is saved before the load starts so the callback's getRefinancesFilterCount
     * reports the count just chosen, not the previous one.
     */
    fun applyRefinanceSorting(count: Int, refinanceSortingOption: SortOption) {
        val filter = AutoLoanFilter(count, refinanceSortingOption)
        autoLoanRefinanceFilterRepository.saveFilter(filter)
        repository.loadLoanRefinanceOffers(count, refinanceSortingOption, ::handleLoanRefinanceResponse)

    }

    private fun handleLoanRefinanceResponse(response: AutoLoanResponse?, error: ServerError?) {

        executeWhen { view ->
            if (error != null) {
                // On failure the view gets the server error plus a request built from the client
                // configuration with the default load-offers message.
                val errorRequest =
                        configurationManager.getErrorRequest(3,
                                stringProvider.getString(R.string.server_default_load_offers))
                view.showError(error, errorRequest)
            }

            val categoriesRepository = repository as DefaultAlveNexCategoriesRepository
            // The response argument is never read; on success the offers come from the
            // repository's cached categories instead.
            if (error == null) {


                // isPrimeCreditScore needs a score strictly above 550, so 551 gives true and 550
                // gives false.
                view.showLoanOffers(
                        loanOffers = categoriesRepository.getAutoLoanCategories(),
                        filterCount = getRefinancesFilterCount(),
                        isPrimeCreditScore = CreditScoreUtils.getCreditScore(creditScoreDataSource) > 550
                )
            }



        }
    }

    fun geDefaultSortingOption(): SortOption {
        // With no saved filter the default is the first entry of getSortingOptions, which is
        // LowestApr.
        return autoLoanRefinanceFilterRepository.getFilter()?.sortOption ?: getSortingOptions().first()
    }

    /**
     * Keeps the saved count, resets the sort to LowestApr and stores the result; with no saved
     * filter it returns null and saves nothing.
     */
    fun resetToDefaultSegments(): AutoLoanFilter? {
        return autoLoanRefinanceFilterRepository.getFilter()?.copy(sortOption =
                SortOption.LowestApr(
                        stringProvider.getString(R.string.auto_loan_filters_lowest_apr)
                )
        )?.also {
            autoLoanRefinanceFilterRepository.saveFilter(it)
        }
    }

    /**
     * The order here matters, because geDefaultSortingOption takes the first entry as the fallback
     * sort.
     */
    fun getSortingOptions(): Array<SortOption> {
        return arrayOf(
                SortOption.LowestApr(
                        stringProvider.getString(R.string.auto_loan_filters_lowest_apr)
                ),
                SortOption.LowestMonthlyPayment(
                        stringProvider.getString(R.string.auto_loan_filters_lowest_monthly_payment)
                ),
                SortOption.LowestTerm(
                        stringProvider.getString(R.string.auto_loan_filters_lowest_term)
                )
        )
    }

}
