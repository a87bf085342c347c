/*
 * Adapts onNonJaldelinFallbackClicked to a no-argument () -> Unit function value that takes no
 * input.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class NonJaldelinFallbackClickHandler(
    private val viewModel: PersonalLoansOffersViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onNonJaldelinFallbackClicked()
    }
}
