package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class FirstDisclaimerClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : () -> Unit {
    /**
     * Routes to onDorviRelScoreTooltipClick, not the onDorviRelTooltipClick used by the second
     * disclaimer.
     */
    override fun invoke() {
        viewModel.onFirstDisclaimerClicked()
    }
}
