package com.calravex.ui.presenters.overview

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter

/**
 * What the overview's credit card delegates ask of the overview presenter once their own tracking
 * is done.
 */
interface OverviewCreditCardClickHandler {
    fun handleCreditCardCategoryClick(category: CreditCardFilter)
    fun handleOnGoToMarketplaceClick()
    fun handleOnSeeMoreClicked()
}
