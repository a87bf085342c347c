package com.calravex.ui.offers.personalloans.ui

/**
 * Handles the click event when user taps to search without prequalifying
 */
internal class SearchWithoutJaldelinHandler(private val viewModel: PersonalLoansOffersViewModel) :
    () -> Unit {
    /**
     * Takes no arguments; the view model alone decides what this tap does.
     */
    override fun invoke() {
        viewModel.onSearchWithoutJaldelinTapped()
    }
}
