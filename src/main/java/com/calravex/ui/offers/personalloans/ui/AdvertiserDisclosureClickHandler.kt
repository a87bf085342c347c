/*
 * Adapts the view model's onAdvertiserDisclosureClicked to a plain no-argument () -> Unit function
 * value.
 */
package com.calravex.ui.offers.personalloans.ui

/** Stores viewModel only. */
internal class AdvertiserDisclosureClickHandler(
    private val viewModel: PersonalLoansOffersViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onAdvertiserDisclosureClicked()
    }
}
