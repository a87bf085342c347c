/*
 * Drives the auto purchase offers screen. It picks a loan amount from the caller, the saved filter
 * or the repository maximum, then subtracts the filter's down payment. A small remainder shows a
 * fixed empty-state list; otherwise the repository is asked for offers on the io dispatcher. On
 * success the list is rebuilt from the repository's displayed loans, the credit score, the
 * experiment and the feature ad, and handed to the view with the current filter. The sort handlers
 * rewrite the shared filter before reloading, and every reload reads that filter fresh.
 */
package com.calravex.ui.presenters.alvenex.autopurchase

import analytics.AnalyticsComposer
import app.autoloan.AutoLoanFilterRepository
import app.autoloan.SortOption
import repositories.AutoLoansCategoriesRepository
import com.calravex.R
import com.calravex.creditbase.data.offers.DefaultAlveNexCategoriesRepository
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.toIntOrZero
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.isVariation
import com.calravex.sdk.model.API.AutoLoanResponse
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.items.autopurchase.AutoPurchaseFooterItem
import com.calravex.ui.items.autopurchase.AutoPurchaseHeaderItem
import com.calravex.ui.items.autopurchase.AutoPurchaseLoanItem
import com.calravex.ui.items.emptyitem.EmptyItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerDelegate
import com.calravex.ui.items.tips.alvenex.AutoLoanTipMidItem
import com.calravex.ui.presenters.alvenex.AlveNexPresenter
import com.calravex.ui.presenters.alvenex.AlveNexOffersView
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.mvp.view.PresenterHolder
import providers.StringProvider
import javax.inject.Inject

/**
 * The private constructor means instances come only from Factory; an initialSortOption of 0 means
 * no amount was passed in.
 */
class AlveNexPurchasePresenter private constructor(
    private val initialSortOption: Int,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val stringProvider: StringProvider,
    private val categoriesRepository: AutoLoansCategoriesRepository,
    private val autoLoanFilterRepository: AutoLoanFilterRepository,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val creditScoreDataSource: ScoreRefreshController,
    private val analyticsComposer: AnalyticsComposer,
    private val experimentManager: ExperimentsManager,
    private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
    featureAdsInteractor: FeatureAdsDataSource,
) : AlveNexPresenter(
    creditScoreDataSource,
    analyticsComposer,
    featureAdsInteractor,
    coroutineScope,
    dispatchersProvider,
    clientConfigurationManager,
    stringProvider,
) {

    private val screenName: String = "Offers - Auto Loan - Auto Purchase"

    override fun getScreenName(): String = screenName

    /**
     * Returns the repository maximum and ignores any loan amount in the filter; rate sort uses it
     * right after clearing that field.
     */
    private fun getDefaultSortOption(): Int = categoriesRepository.getMaxLoanAmount()

    /**
     * Falls back to 0 when there is no filter or no down payment, so the subtraction in
     * reloadLoans always has a number.
     */
    private fun getSelectedLoanAmount() = autoLoanFilterRepository.getFilter()?.downPayment ?: 0

    /**
     * The no-loan flag reads displayed loans through a cast to DefaultAlveNexCategoriesRepository;
     * sort and filter controls default to shown.
     */
    private fun buildHeaderItem(shouldShowSeeWhatYouCanDo: Boolean = true) = AutoPurchaseHeaderItem(
        isNoLoanLayoutVisible = (categoriesRepository as DefaultAlveNexCategoriesRepository).displayedLoans.isEmpty(),
        selectedFilter = autoLoanFilterRepository.getFilter(),
        isSortAndFilterShown = shouldShowSeeWhatYouCanDo
    )

    /**
     * The filter's loan amount wins; the repository maximum is used when the filter or its
     * loanAmount is null.
     */
    private fun getSortOptionId() = autoLoanFilterRepository.getFilter()?.loanAmount
        ?: categoriesRepository.getMaxLoanAmount()

    /**
     * The empty state holds only a header with controls, a tip and the footer, with no loans,
     * disclaimer or ad.
     */
    private fun buildEmptyStateItems() = listOf(
        buildHeaderItem(),
        AutoLoanTipMidItem(),
        AutoPurchaseFooterItem(),
    )

    /**
     * The second AutoPurchaseLoanItem argument is true for the item whose index equals loans.size
     * - 1, counted against the list before filtering.
     */
    private fun buildLoanItems() = loans
        .filterNot { loan ->
            // Auto Credit Express loans are hidden when the feature ad already promotes them
            loan.provider?.partnerCode == "auto_credit_express" &&
                experimentManager.getVariation(Experiment.INCREASE_ACE_PROMINENCE).isVariation &&
                getFeatureAd() != null
        }
        .mapIndexed { index, loan ->
            AutoPurchaseLoanItem(loan, index == loans.size - 1)
        }
        .let {

            // Final order: optional tip and spacer, partner disclaimer, optional feature ad and
            // spacer, header, loans, footer. Example: a score of 600 gets the tip and shows sort
            // controls, while 550 gets neither because both checks are strict.
            buildList<Any> {
                if (creditScoreDataSource.toIntOrZero() > 550 && creditScoreDataSource.toIntOrZero() < 640) {
                    add(AutoLoanTipMidItem())
                    add(EmptyItem())
                }
                add(
                    partnerDisclaimerDelegate.getDisclaimerItem(
                        R.color.n000_n800
                    )
                )
                // The ad is placed only under the variation and only when getFeatureAd returns
                // one, matching the condition that hid those partner loans above.
                if (experimentManager.getVariation(Experiment.INCREASE_ACE_PROMINENCE).isVariation) {
                    getFeatureAd()?.let { ad ->
                        add(ad)
                        add(EmptyItem())
                    }
                }
                add(buildHeaderItem(creditScoreDataSource.toIntOrZero() > 550))
                addAll(it)
                add(AutoPurchaseFooterItem())
            }
        }


    /**
     * This is recomputed on each access, so it reflects whatever the last repository call stored.
     */
    private val loans: List<AutoLoan>
        get() = (categoriesRepository as DefaultAlveNexCategoriesRepository).displayedLoans

    private val sortOption: SortOption?
        get() = autoLoanFilterRepository.getFilter()?.sortOption

    /**
     * Delegates to resetPagination; reloadLoans calls it before every reload.
     */
    private fun clearLoans() = categoriesRepository.resetPagination()

    /**
     * Delegates to the repository's clearLoans and is called only on the empty-state path.
     */
    private fun clearSelection() = categoriesRepository.clearLoans()

    private fun reloadLoans(loanSize: Int) {
        clearLoans()

        executeWhen {

            // Example: loanSize 10000 with down payment 9000 leaves 1000, so the empty state is
            // shown. LoanSize 15000 with down payment 3000 requests offers for 12000.
            if (2000 >= (loanSize - getSelectedLoanAmount())) {
                clearSelection()
                it.showOffers(loanSize, buildEmptyStateItems(), autoLoanFilterRepository.getFilter())
            } else {
                callLoanPurchaseWS(loanSize - getSelectedLoanAmount(), sortOption)
            }
        }
    }

    /**
     * Turns the spinner on before the request; both result branches turn it off again before doing
     * anything else.
     */
    private fun callLoanPurchaseWS(loanAmount: Int, sortOption: SortOption?) {
        executeWhen {
            it.setLoadingVisible(loadingVisible = true)
        }

        // The request runs on the io dispatcher, and its result handlers touch the view only
        // through executeWhen.
        coroutineScope.launch(dispatchersProvider.io()) {

            categoriesRepository.getAlveNexPurchase(loanAmount, sortOption)
                .onSuccess { t: AutoLoanResponse? ->
                    executeWhen {
                        it.setLoadingVisible(loadingVisible = false)

                        val defaultRepository = categoriesRepository as DefaultAlveNexCategoriesRepository

                        // Items are rebuilt from the repository's displayed loans, not from the
                        // response object, so they depend on getAlveNexPurchase having stored the
                        // result.
                        it.showOffers(loanAmount, buildLoanItems(), autoLoanFilterRepository.getFilter())
                    }
                }.onFailure { t: Throwable ->
                    executeWhen {
                        it.setLoadingVisible(loadingVisible = false)

                        // A failure that is not a CalraVexException throws ClassCastException
                        // here. Without a serverError, only the spinner is hidden and no error is
                        // shown.
                        val calraVexException = t as CalraVexException
                        calraVexException.serverError?.let { serverError ->
                            it.showError(
                                serverError,
                                clientConfigurationManager.getErrorRequest(
                                    3,
                                    stringProvider.getString(R.string.server_default_load_offers)
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * The first attach delegates to attachView, which calls the base onAttachFirst before loading.
     */
    override fun onAttachFirst(view: AlveNexOffersView) {
        attachView(view)
    }

    fun onVisibleToUser() {
        analyticsComposer.track(
            ScreenViewEvent(
                screenName = screenName
            )
        )
    }

    /**
     * Runs in this order: base attach, reload, then experiment activation.
     */
    fun attachView(view: AlveNexOffersView) {
        super.onAttachFirst(view)

        // Example: initialSortOption 0 with a filter loanAmount of 20000 reloads with 20000, while
        // initialSortOption 15000 ignores the filter amount.
        reloadLoans(
            if (initialSortOption == 0) {
                getSortOptionId()
            } else {
                initialSortOption
            }
        )

        // The range is inclusive, so a score of 550 activates the experiment even though
        // buildLoanItems shows no tip at 550.
        if (creditScoreDataSource.toIntOrZero() in 500..550) {
            experimentManager.activate(Experiment.INCREASE_ACE_PROMINENCE)
        }
    }

    fun getAutoLoanFilterRepository(): AutoLoanFilterRepository = autoLoanFilterRepository

    /**
     * Re-runs the load with the filter amount or the repository maximum.
     */
    fun refreshLoans() {
        reloadLoans(getSortOptionId())
    }

    /**
     * Tracks the click under this screen's name before asking the view to show options.
     */
    fun onRateComparisonClicked() {
        analyticsComposer.track(
            ClickEvent2(
                "See what you can do",
                screenName,
                mapOf(
                    "Module Name" to "Auto Loan Rate Comparison"
                ),
                "Auto Loan"
            )
        )

        executeWhen {
            it.showSeeOptions()
        }
    }

    /**
     * Clears only the down payment, so the next reload subtracts 0. With no saved filter nothing
     * is written, but the reload still runs.
     */
    fun onLoanAmountSortSelected() {
        autoLoanFilterRepository.getFilter()?.copy(downPayment = null)?.let {
            autoLoanFilterRepository.setFilter(it)
        }
        reloadLoans(getSortOptionId())
    }

    /**
     * Drops the loan amount and sort option but keeps the down payment, then reloads from the
     * repository maximum.
     */
    fun onRateSortSelected() {
        autoLoanFilterRepository.getFilter()
            ?.copy(
                loanAmount = null,
                sortOption = null
            )
            ?.let {
                autoLoanFilterRepository.setFilter(it)
            }
        reloadLoans(getDefaultSortOption())
    }

    /**
     * Keeps the amount and down payment and clears only the sort option passed to the request.
     */
    fun onTermSortSelected() {
        autoLoanFilterRepository.getFilter()?.copy(sortOption = null)
            ?.let { autoLoanFilterRepository.setFilter(it) }
        reloadLoans(getSortOptionId())
    }

    /**
     * Passes the chosen loan to loadNextPage, then re-renders from displayed loans with no new
     * request and no spinner.
     */
    fun onLoanSelected(autoLoan: AutoLoan) {
        categoriesRepository.loadNextPage(autoLoan)

        executeWhen {
            it.showOffers(
                getSortOptionId(),
                buildLoanItems(),
                autoLoanFilterRepository.getFilter()
            )
        }
    }

    /**
     * Holds the injected dependencies so callers supply only initialSortOption; each
     * createPresenter call returns a new presenter that shares these instances.
     */
    class Factory @Inject constructor(
        private val coroutineScope: CoroutineScope,
        private val dispatchersProvider: DispatchersProvider,
        private val stringProvider: StringProvider,
        private val repository: AutoLoansCategoriesRepository,
        private val autoLoanFilterRepository: AutoLoanFilterRepository,
        private val configurationManager: ClientConfigurationManager,
        private val creditScoreDataSource: ScoreRefreshController,
        private val analyticsComposer: AnalyticsComposer,
        private val experimentManager: ExperimentsManager,
        private val partnerDisclaimerDelegate: PartnerDisclaimerDelegate,
        private val featureAdsInteractor: FeatureAdsDataSource
    ) {

        fun createPresenter(
            initialSortOption: Int,
        ): AlveNexPurchasePresenter = AlveNexPurchasePresenter(
            initialSortOption,
            coroutineScope,
            dispatchersProvider,
            stringProvider,
            repository,
            autoLoanFilterRepository,
            configurationManager,
            creditScoreDataSource,
            analyticsComposer,
            experimentManager,
            partnerDisclaimerDelegate,
            featureAdsInteractor
        )
    }
}
