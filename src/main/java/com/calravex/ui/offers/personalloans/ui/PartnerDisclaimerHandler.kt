package com.calravex.ui.offers.personalloans.ui

/**
 * Handles the Partner disclaimer click event
 */
internal class PartnerDisclaimerHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (String) -> Unit {
    /**
     * Passes the disclaimer text itself, not a link, to the view model.
     */
    override fun invoke(disclaimer: String) {
        viewModel.onPartnerDisclaimerClicked(disclaimer)
    }
}
