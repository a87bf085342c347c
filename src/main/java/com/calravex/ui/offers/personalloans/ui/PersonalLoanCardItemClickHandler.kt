package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.views.personalloan.PersonalLoanOfferCardItem

/**
 * Click event when user clicks on the card item: PersonalLoanOfferCardItem
 */
internal class PersonalLoanCardItemClickHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (PersonalLoanOfferCardItem) -> Unit {
    /**
     * Takes PersonalLoanOfferCardItem; the PersonalLoanOfferItem card tap goes to
     * onPersonalLoanCardClicked instead.
     */
    override fun invoke(cardItem: PersonalLoanOfferCardItem) {
        viewModel.onNonJaldelinOfferSelected(cardItem)
    }
}
