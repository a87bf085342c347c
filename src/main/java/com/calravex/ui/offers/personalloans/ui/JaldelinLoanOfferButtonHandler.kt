package com.calravex.ui.offers.personalloans.ui

/**
 * Click event for the jaldelin loan offer action button
 */
internal class JaldelinLoanOfferButtonHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (Int, String) -> Unit {
    /**
     * Offer index and link reach the view model without any validation.
     */
    override fun invoke(offerIndex: Int, link: String) {
        viewModel.onJaldelinLoanOfferButtonClicked(offerIndex, link)
    }
}
