package com.calravex.ui.offers.personalloans.ui

/**
 * Handles the click event of the filter
 */
internal class FilterClickHandler(private val viewModel: PersonalLoansOffersViewModel) : () -> Unit {
    /**
     * Tap on the filter control itself; chosen options go through FilterOptionHandler.
     */
    override fun invoke() {
        viewModel.onFilterClick()
    }
}
