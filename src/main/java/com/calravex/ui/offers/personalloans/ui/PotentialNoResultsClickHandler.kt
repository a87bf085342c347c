/*
 * Wraps onPotentialNoResultsClicked in a () -> Unit; each invocation makes exactly one call to it.
 */
package com.calravex.ui.offers.personalloans.ui

internal class PotentialNoResultsClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onPotentialNoResultsClicked()
    }
}
