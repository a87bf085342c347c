/*
 * Each invocation emits a Tooltip view action carrying the message given at construction.
 */
package com.calravex.ui.offers.personalloans.ui

internal class ToolTipClickedAction(private val viewModel: PersonalLoansOffersViewModel, private val message: String) {
    suspend operator fun invoke() =
        viewModel.setActionState(PersonalLoansOffersViewModel.ViewAction.Tooltip(message))
}
