package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.views.personalloan.PersonalLoanOfferCardItem

/**
 * Event which handles when user clicks on view details in a PersonalLoanOfferCardItem.
 */
internal class PersonalLoanCardItemViewDetailsHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (PersonalLoanOfferCardItem) -> Unit {
    /**
     * Calls onPersonalLoanViewDetailsClick, not the similarly named
     * onPersonalLoanViewDetailsClicked used for PersonalLoanOfferItem.
     */
    override fun invoke(cardItem: PersonalLoanOfferCardItem) {
        viewModel.onNonJaldelinOfferSelected(cardItem)
    }
}
