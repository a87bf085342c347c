package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.views.personalloan.PersonalLoanOfferCardItem

/**
 * Event which handles when user clicks on apply of a PersonalLoanOfferCardItem.
 */
internal class PersonalLoanCardItemApplyHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (PersonalLoanOfferCardItem) -> Unit {
    /**
     * Routes to onPersonalLoanApplyClick; the PersonalLoanOfferItem path uses
     * onPersonalLoanOfferApplyClicked instead.
     */
    override fun invoke(cardItem: PersonalLoanOfferCardItem) {
        viewModel.onNonJaldelinApplyClicked(cardItem)
    }
}
