/*
 * Builds a view task that fetches suggested credit cards for a filter and, on success, hands them
 * to the view as its filter items.
 */
package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import kotlinx.coroutines.CoroutineScope

/**
 * The view task that sets the suggested cards filter items for the default filter.
 */
internal fun suggestedCardsDefaultFilterAction(
    presenter: OverviewPresenter,
    filter: CreditCardFilter
): suspend (OverviewView, CoroutineScope) -> Unit = { view, _ ->
    view.setSuggestedCardsDefaultFilterItems(presenter, filter)
}

internal suspend fun OverviewView.setSuggestedCardsDefaultFilterItems(
    presenter: OverviewPresenter,
    filter: CreditCardFilter
) {
    val result = presenter.suggestedCardsInteractor.getCreditCards(filter)
    // A failed fetch is dropped silently, so the view keeps whatever filter items it already had.
    result.getOrNull()?.let { setSuggestedCardsFilterItems(it) }
}
