package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem

/**
 * Event which handles when user clicks on the loan offer card item.
 */
internal class PersonalLoanCardClickHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (PersonalLoanOfferItem) -> Unit {
    /**
     * Whole-card taps only; view details and apply taps on this item have separate handlers.
     */
    override fun invoke(offerItem: PersonalLoanOfferItem) {
        viewModel.onJaldelinOfferDetailTapped(offerItem)
    }
}
