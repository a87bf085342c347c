package com.calravex.ui.offers.personalloans.ui

/** Stores only viewModel. */
internal class SecondDisclaimerClickHandler(
    private val viewModel: com.calravex.ui.offers.personalloans.ui.PersonalLoansOffersViewModel
) : () -> Unit {
    /**
     * Shares onDorviRelTooltipClick with SelfLoanSecondDisclaimerClickHandler, so both trigger the
     * same handling.
     */
    override fun invoke() {
        viewModel.onSecondDisclaimerClicked()
    }
}
