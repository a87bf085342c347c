package com.calravex.ui.offers.personalloans.ui

/**
 * Click event for the Non jaldelin loan offer action button
 */
internal class NonJaldelinLoanOfferButtonHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (Int, Int) -> Unit {
    /**
     * Both ints are forwarded in the same order, offerIndex first.
     */
    override fun invoke(offerIndex: Int, index: Int) {
        viewModel.onNonJaldelinLoanOfferButtonClicked(offerIndex, index)
    }
}
