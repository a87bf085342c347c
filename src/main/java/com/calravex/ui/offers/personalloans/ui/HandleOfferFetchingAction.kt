/*
 * Decides what follows once offers are fetched. With the flag set, it emits a navigation action
 * carrying the amount and income. Otherwise, it asks the view model to build the loan offer view
 * models.
 */
package com.calravex.ui.offers.personalloans.ui

import com.calravex.sdk.model.PLJaldelinResponse

internal class HandleOfferFetchingAction(
    private val isFromPLFrom: Boolean,
    private val model: PersonalLoansOffersViewModel,
    private val amount: Int,
    private val income: Int,
) {
    /**
     * The jaldelin response is ignored; only the constructor flag, amount and income decide the
     * outcome.
     */
    suspend operator fun invoke(response: PLJaldelinResponse) {
        // Example: with the flag true, amount 5000 and income 60000, this emits
        // NavigateToJaldelinPersonLoanWithOffers(5000, 60000) and builds no offer view models.
        if (this.isFromPLFrom) {
            this.model.setActionState(
                PersonalLoansOffersViewModel.ViewAction.NavigateToJaldelinPersonLoanWithOffers(
                    this.amount,
                    this.income
                )
            )
        } else {
            this.model.getViewModelsForLoanOffers()
        }
    }
}
