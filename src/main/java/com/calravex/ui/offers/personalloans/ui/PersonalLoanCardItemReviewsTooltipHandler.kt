package com.calravex.ui.offers.personalloans.ui

import com.calravex.ui.views.personalloan.PersonalLoanOfferCardItem

/**
 * Event which handles when user clicks on the reviews tooltip of a PersonalLoanOfferCardItem.
 */
internal class PersonalLoanCardItemReviewsTooltipHandler(private val viewModel: PersonalLoansOffersViewModel) :
    (PersonalLoanOfferCardItem) -> Unit {
    /**
     * The whole card item is passed, not just its reviews, so the view model picks what to show.
     */
    override fun invoke(cardItem: PersonalLoanOfferCardItem) {
        viewModel.onReviewsTooltipClicked(cardItem)
    }
}
