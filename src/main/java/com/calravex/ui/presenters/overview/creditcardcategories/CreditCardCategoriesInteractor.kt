package com.calravex.ui.presenters.overview.creditcardcategories

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter

/**
 * The credit card categories the overview shows, and the one the user picked.
 */
interface CreditCardCategoriesInteractor {
    fun getFilters(): List<CreditCardFilter>
    fun setFilter(filter: CreditCardFilter)
}
