/*
 * Turns a clicked link's text into a view action.
 */
package com.calravex.ui.offers.personalloans.ui

internal class LinkClickedAction(private val text: String, private val viewModel: PersonalLoansOffersViewModel) {
    suspend operator fun invoke() {
        // Only the exact text "#tips" opens the potential page; any other text is opened as a URL.
        if (text == "#tips") {
            viewModel.setActionState(PersonalLoansOffersViewModel.ViewAction.NavigateToPotentialPage)
        } else {
            viewModel.setActionState(PersonalLoansOffersViewModel.ViewAction.OpenUrl(text))
        }
    }
}
