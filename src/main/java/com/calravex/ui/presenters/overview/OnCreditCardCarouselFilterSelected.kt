/*
 * Handles a carousel filter choice by fetching cards for that filter while a loading indicator
 * shows. If cards come back, it shows them with their description and counts. If not, it flags no
 * matches and falls back to the SUGGESTED_CARDS filter's cards and counts.
 */
package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.offers.getCreditCardFilters.SuggestedCardsFilter

internal suspend fun OverviewPresenter.onCreditCardCarouselFilterSelected(view: OverviewView, filter: SuggestedCardsFilter) {
  view.showLoading()
  // A failed fetch counts as an empty list, so failures also take the fallback branch.
  val suggestedCards = suggestedCardsInteractor.getCards(filter).getOrDefault(emptyList())
  view.hideLoading()
  // check if at least one result is returned.  if not, display suggested cards to user
  if (suggestedCards.isNotEmpty()) {
    view.showNoMatchingCards(false)
    view.showCreditCards(suggestedCards)
    view.showCardsDescription(suggestedCardsInteractor.getCardsDescription(filter))
    view.showCardCounts(suggestedCardsInteractor.getDisplayedCardCount(filter), suggestedCardsInteractor.getTotalCardCount(filter))
  } else {
    view.showNoMatchingCards(true)
    suggestedCardsInteractor.getCards(SuggestedCardsFilter.SUGGESTED_CARDS)
      .getOrNull()?.let { view.showCreditCards(it) }
    view.showCardCounts(suggestedCardsInteractor.getDisplayedCardCount(SuggestedCardsFilter.SUGGESTED_CARDS),
      suggestedCardsInteractor.getTotalCardCount(SuggestedCardsFilter.SUGGESTED_CARDS))
  }
}
