package com.calravex.ui.offers.personalloans.ui

/**
 * Handles Annual Income Tool tip click
 */
internal class AnnualIncomeToolTipHandler(private val viewModel: PersonalLoansOffersViewModel) :
    () -> Unit {
    /**
     * Holds only the view model reference, so every tap makes the same call.
     */
    override fun invoke() {
        viewModel.onAnnualIncomeToolTipClicked()
    }
}
