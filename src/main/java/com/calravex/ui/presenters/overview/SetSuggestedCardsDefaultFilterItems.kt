package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter

internal suspend fun OverviewView.setSuggestedCardsDefaultFilterItems(
    presenter: OverviewPresenter,
    filter: CreditCardFilter
) {
    val result = presenter.suggestedCardsInteractor.fetchCards(filter)
    // Filter items are set only when the fetch succeeds. On failure nothing is set.
    result.getOrNull()?.let { setSuggestedCardsFilterItems(it) }
}
