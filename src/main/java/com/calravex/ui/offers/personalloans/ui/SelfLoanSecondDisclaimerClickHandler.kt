package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class SelfLoanSecondDisclaimerClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : () -> Unit {
    /**
     * Calls the same onDorviRelTooltipClick that SecondDisclaimerClickHandler does.
     */
    override fun invoke() {
        viewModel.onSecondDisclaimerClicked()
    }
}
