package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem

/**
 * Event which handles when user clicks on apply of a personal loan offer item.
 */
internal class PersonalLoanOfferApplyHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (PersonalLoanOfferItem) -> Unit {
    /**
     * Apply taps on PersonalLoanOfferItem come here; card-item apply taps use
     * PersonalLoanCardItemApplyHandler.
     */
    override fun invoke(offerItem: PersonalLoanOfferItem) {
        viewModel.onJaldelinOfferApplyClicked(offerItem)
    }
}
