package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem

/**
 * Event which handles when user clicks on view details in a personal loan offer item.
 */
internal class PersonalLoanViewDetailsHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (PersonalLoanOfferItem) -> Unit {
    /**
     * Kept apart from the card tap: this calls onPersonalLoanViewDetailsClicked, not
     * onPersonalLoanCardClicked.
     */
    override fun invoke(offerItem: PersonalLoanOfferItem) {
        viewModel.onJaldelinOfferDetailsClicked(offerItem)
    }
}
