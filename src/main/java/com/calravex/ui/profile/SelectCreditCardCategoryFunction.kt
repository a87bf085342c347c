/*
 * Passes each CreditCardFilter it receives to onCreditCardCategorySelected, so a category choice
 * reaches the view model as a filter object.
 */
package com.calravex.ui.profile

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter

class SelectCreditCardCategoryFunction(private val viewModel: OverviewRedesignViewModel) : Function1<CreditCardFilter, Unit> {
    override fun invoke(filter: CreditCardFilter) = viewModel.onCreditCardCategorySelected(filter)
}
