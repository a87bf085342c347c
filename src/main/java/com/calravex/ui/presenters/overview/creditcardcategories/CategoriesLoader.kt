package com.calravex.ui.presenters.overview.creditcardcategories

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter

/**
 * Loads the credit card categories; a suspending call.
 */
interface CategoriesLoader {
    suspend fun loadCategories(): List<CreditCardFilter>
}
