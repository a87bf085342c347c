/*
 * Drives a marketplace filter screen. It builds checkable approval-odds and issuer rows from
 * client configuration, copies checkbox toggles into the view's filter model, and keeps a result
 * count up to date by querying the credit card use case. Filter changes pass through a one-slot
 * shared flow and a one-second debounce. Empty filters re-run the count inside the filter step,
 * and non-empty ones go to collectLatest, where a newer value cancels a query still running.
 * Checkbox clicks skip the flow and query at once, unless a reset has just set skipSync.
 */
package com.calravex.ui.credit.marketplace

import javax.inject.Inject

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.ApprovalOddsFilterItem
import com.calravex.sdk.model.FilterItem
import com.calravex.sdk.model.IssuerFilterItem
import com.calravex.sdk.model.MarketplaceFilters
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.items.text.CheckTextItem
import com.calravex.ui.items.textheader.DividerTextHeaderItem
import com.calravex.R
import app.creditcard.RecentlyViewedExperiment
import providers.StringProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MarketplaceFilterPresenter @Inject constructor(
    clientConfigurationManager: ClientConfigurationManager,
    private val coroutineScope: CoroutineScope,
    private val stringProvider: StringProvider,
    private val getCreditCardsUseCase: GetCreditCardsUseCase,
    private val recentlyViewedCreditCardsUseCase: RecentlyViewedExperiment
) : BasePresenter<MarketplaceFiltersView>() {

    private val approvalOdds = clientConfigurationManager.getObservedApprovalOdds()
    private val issuers2 = clientConfigurationManager.getIssuers()
    private val reviewsTooltipMessage = clientConfigurationManager.reviewsTooltipMessage
    /**
     * A replay of 1 keeps the latest value, so the collector started in observeFilterChanges still
     * receives the value emitted just before it, whichever coroutine runs first.
     */
    private val filterChanges = MutableSharedFlow<MarketplaceFilters>(1)

    private var approvalOddsItems: MutableList<Any> = mutableListOf()
    private var issuerItems: MutableList<Any> = mutableListOf()
    /**
     * Cards from the last successful query, or null after a failure; refreshResultCards passes
     * this to the view's sort options.
     */
    private var resultCards: List<Any>? = null
    /**
     * One-shot flag set by clearCheckedItems; the next onCheckChanged still toggles the view model
     * but skips the sync and query, then clears the flag.
     */
    private var skipSync: Boolean = false
    private var filterChangesJob: Job? = null

    override fun onAttach(view: MarketplaceFiltersView, isFirst: Boolean, isActivityRestore: Boolean) {
        super.onAttach(view, isFirst, isActivityRestore)

        // Rows are rebuilt on every attach, so their checked state follows the view's current
        // filter model.
        approvalOddsItems =
            buildApprovalOddsItems(approvalOdds, view.filters.approvalOdds).toMutableList()
        issuerItems = buildIssuerItems(issuers2, view.filters.issuers).toMutableList()

        view.showCards(approvalOddsItems)
        view.showCategories(issuerItems)

        // Seeds the flow with empty filters, so the first debounced value runs an unfiltered
        // count.
        onFilterChange(null)

        observeFilterChanges()

        bindRecentlyViewed()

        showLoading()
    }

    fun onFilterChange(filters: MarketplaceFilters? = null) {
        coroutineScope.launch(Dispatchers.IO) {
            filterChanges.emit(filters ?: MarketplaceFilters())
        }
    }

    private fun observeFilterChanges() {
        // Cancelling the previous collector stops repeated attaches from stacking collectors on
        // the same flow.
        filterChangesJob?.cancel()
        // The collector runs on Main in its own scope, separate from coroutineScope; the use case
        // query moves to IO through flowOn.
        filterChangesJob = CoroutineScope(Dispatchers.Main).launch {
            filterChanges
                .debounce(1000L)
                // Empty filters refresh the count right away and are not passed on
                .filter {
                    if (!it.isEmpty()) {
                        true
                    } else {
                        // The predicate suspends until this unfiltered query finishes, so
                        // collectLatest cannot cancel it.
                        updateResultsCount(null)
                        false
                    }
                }
                .collectLatest { updateResultsCount(it) }
        }
    }

    fun onCheckChanged(data: CheckTextItem, filters: MarketplaceFilters?) {
        execute { view, _ ->
            approvalOdds.find { it.name == data.label }?.also {
                view.filters.toggleApprovalOdds(it)
            } ?: run {
                issuers2.find { it.name == data.label }?.also {
                    view.filters.toggleIssuer(it)
                }
            }

            view.trackClickFilter(data.label.toString())

            if (skipSync.not()) {
                // The caller's filter lists are overwritten in place with the view's current
                // selections. With null filters, the query runs unfiltered.
                filters?.issuers?.apply {
                    clear()
                    addAll(view.filters.issuers)
                }
                filters?.approvalOdds?.apply {
                    clear()
                    addAll(view.filters.approvalOdds)
                }
                updateResultsCount(filters)
            } else skipSync = false
        }
    }

    fun refreshResultCards() {
        executeWhen { pushResultCards(it) }
    }

    fun resetFilters() {
        executeWhen { clearCheckedItems(it) }
    }

    private fun showLoading() {
        executeWhen { applyLoading(it) }
    }

    private fun bindRecentlyViewed() {
        executeWhen { showRecentlyViewed(it) }
    }

    /**
     * The count text is blanked and apply is enabled before the query, then only the first
     * emission of the use case flow is used.
     */
    private suspend fun updateResultsCount(filters: MarketplaceFilters? = null) {
        executeWhen { showEmptyResults(it) }

        try {
            val (cards, count) = getCreditCardsUseCase.getCreditCardsFlow(filters)
                .flowOn(Dispatchers.IO)
                .first()
            executeWhen { showResultsCount(cards, count, it) }
        } catch (e: CancellationException) {
            // Rethrowing lets collectLatest or a job cancellation end the query without showing
            // the no-results state.
            throw e
        } catch (e: Exception) {
            executeWhen { showNoResults(it) }
        }
    }

    private fun applyLoading(view: MarketplaceFiltersView) {
        view.setSearchVisible(true)
    }

    private fun pushResultCards(view: MarketplaceFiltersView) {
        view.showSortOptions(resultCards)
    }

    private fun showRecentlyViewed(view: MarketplaceFiltersView) {
        view.setResetEnabled(recentlyViewedCreditCardsUseCase.isEnabled())
    }

    /**
     * Stores the cards for later sort options and shows the pluralised count, for example "count =
     * 3" picks the plural form for three.
     */
    private fun showResultsCount(
        list: List<Any>,
        count: Int,
        view: MarketplaceFiltersView
    ) {
        resultCards = list
        view.showFilterError(
            stringProvider.getQuantityString(
                R.plurals.offers_credit_cards_filters_cta,
                count,
                count
            )
        )
        view.setLoading(true)
        view.setApplyEnabled(false)
    }

    private fun showEmptyResults(view: MarketplaceFiltersView) {
        view.showFilterError(stringProvider.getString(R.string.empty_string))
        view.setApplyEnabled(true)
    }

    /**
     * Clearing resultCards means a later refreshResultCards pushes null, and the count shows the
     * zero plural.
     */
    private fun showNoResults(view: MarketplaceFiltersView) {
        resultCards = null
        view.showFilterError(
            stringProvider.getQuantityString(
                R.plurals.offers_credit_cards_filters_cta,
                0,
                0
            )
        )
        view.setLoading(false)
        view.setApplyEnabled(false)
    }

    /**
     * Unchecks rows in place, skipping the header rows through filterIsInstance, then redisplays
     * both lists. It then emits empty filters, so the count is refreshed through the debounced
     * flow.
     */
    private fun clearCheckedItems(view: MarketplaceFiltersView) {
        view.filters.clearFilters()
        approvalOddsItems.filterIsInstance<CheckTextItem>().forEach { it.isChecked = false }
        view.showCards(approvalOddsItems)
        issuerItems.filterIsInstance<CheckTextItem>().forEach { it.isChecked = false }
        view.showCategories(issuerItems)
        view.clearFilters()
        skipSync = true
        onFilterChange(null)
    }

    fun getReviewsTooltipMessage() = reviewsTooltipMessage

    /**
     * Returns a header followed by one CheckTextItem per issuer. A row is checked when the current
     * filters contain an equal issuer, and it carries unchecked and checked descriptions formatted
     * with the issuer name.
     */
    private fun buildIssuerItems(
        issuers: List<IssuerFilterItem>,
        filters: List<IssuerFilterItem>
    ): List<Any> {
        return mutableListOf<Any>(
            DividerTextHeaderItem(stringProvider.getString(R.string.issuer))
        ).apply {
            issuers.forEach { issuer ->
                add(
                    CheckTextItem(
                        issuer.name,
                        filters.contains(issuer),
                        stringProvider.getFormattedString(R.string.desc_mktpfilter_unchecked, issuer.name),
                        stringProvider.getFormattedString(R.string.desc_mktpfilter_checked, issuer.name)
                    )
                )
            }
        }
    }

    /**
     * Same layout as buildIssuerItems for approval odds: a header, then one row per item, checked
     * when the current filters contain an equal item.
     */
    private fun buildApprovalOddsItems(
        approvalOdds: List<FilterItem>,
        filters: List<FilterItem>
    ): List<Any> {
        return mutableListOf<Any>(
            DividerTextHeaderItem(stringProvider.getString(R.string.approval_odds))
        ).apply {
            approvalOdds.forEach { item ->
                add(
                    CheckTextItem(
                        item.name,
                        filters.contains(item),
                        stringProvider.getFormattedString(R.string.desc_mktpfilter_unchecked, item.name),
                        stringProvider.getFormattedString(R.string.desc_mktpfilter_checked, item.name)
                    )
                )
            }
        }
    }
}
