/*
 * Loads the credit card filters once the view is first attached, keeps them, and tells the view
 * either to show them with a starting selection or to clear them. Filter choices are limited to
 * the loaded list, tracked as click events with a 1-based position, and then passed back to the
 * view. Impressions are tracked the same way as module-seen events. A pending filter choice is
 * stored by enum name in profile settings and read back through getSavedFilter.
 */
package com.calravex.ui.credit.offers

import javax.inject.Inject

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.util.HTTPRestClient
import dispatchers.DispatchersProvider
import repository.CreditCardsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent

class CreditCardFilterContainerPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val creditCardsRepository: CreditCardsRepository,
    private val analyticsComposer: AnalyticsComposer,
    private val httpRestClient: HTTPRestClient,
    private val sharedPrefDelegate: ProfileSettings
) : BasePresenter<CreditCardFilterView>() {

    private val pageName = "Offers - Credit Card - Categories"

    private var filters: List<CreditCardFilter>? = null

    fun getSavedFilter(): CreditCardFilter? =
        sharedPrefDelegate.getSavedFilter()?.let { CreditCardFilter.valueOf(it) }

    fun clearSavedFilter() {
        sharedPrefDelegate.setSavedFilter(null)
    }

    override fun onAttachFirst(view: CreditCardFilterView) {
        super.onAttachFirst(view)
        coroutineScope.launch(dispatchersProvider.io()) {
            // A failed result makes getOrNull return null, so the view gets neither showFilters
            // nor clearFilters.
            creditCardsRepository.getCreditCardFilters().getOrNull()?.let { cards ->
                filters = cards
                executeWhen {
                    // The remote fallback flag or an empty list sends the view to its fallback
                    // state.
                    if (httpRestClient.creditCardsElegantFallback || cards.isEmpty()) {
                        it.clearFilters()
                    } else {
                        // The view's filter is kept only if it is in the loaded list; for example,
                        // with loaded [A, B] and a requested filter C, A is selected.
                        val selectedItem = it.getSelectedFilter()
                            ?.let { selectedItem ->
                                if (cards.contains(selectedItem)) {
                                    selectedItem
                                } else {
                                    null
                                }
                            }
                            ?: cards.first()
                        it.showFilters(cards, selectedItem)
                    }
                }
            }
        }
    }

    fun selectFilter(item: CreditCardFilter) {
        // Calls made before the filters have loaded are ignored.
        val cards = filters ?: return
        val selectedItem = if (cards.contains(item)) {
            item
        } else {
            // An unknown item falls back to the first loaded filter, or to SUGGESTED when the list
            // is empty.
            cards.firstOrNull() ?: CreditCardFilter.SUGGESTED
        }

        val index = cards.indexOf(selectedItem)
        // Position is 1-based; index 2 gives position 3, and a filter missing from the list gives
        // 1.
        val position = if (index >= 0) index + 1 else 1
        analyticsComposer.track(
            ClickEvent2(
                clickType = "Filter",
                screenName = pageName,
                additionalProperties = mapOf(
                    "Module Name" to selectedItem.analyticsTag,
                    "Module Position" to "$position",
                ),
                vertical = "Credit Card",
            )
        )

        executeIf { it.onFilterSelected(selectedItem, position) }
    }

    fun trackFilterImpression(item: CreditCardFilter) = try {
        // If filters is still null, the !! throws and the catch below drops the event. An item
        // missing from the list gives indexOf -1, so position 0.
        val cards = filters!!
        val position = cards.indexOf(item) + 1
        analyticsComposer.track(
            ModuleSeenEvent(
                screenName = pageName,
                moduleName = item.analyticsTag,
                properties = mapOf(
                    "Module Position" to "$position",
                    "Vertical" to "Credit Card",
                )
            )
        )
    } catch (e: Exception) {
        // if we fail to track impression, we can ignore it
    }
}
