package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.views.personalloan.FilterOption

/**
 * Handles the click event of filter options
 */
internal class FilterOptionHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (FilterOption?) -> Unit {
    /**
     * A null option is passed straight through; the view model must accept null.
     */
    override fun invoke(option: FilterOption?) {
        viewModel.onFilterOptionClick(option)
    }
}
