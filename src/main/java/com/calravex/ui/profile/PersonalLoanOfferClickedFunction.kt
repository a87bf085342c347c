/*
 * Passes each PersonalLoanOfferItem to onPersonalLoanOfferClicked; the apply handler for the same
 * item type is reached through PersonalLoanOfferSelectedFunction.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem

class PersonalLoanOfferClickedFunction(private val viewModel: OverviewRedesignViewModel) : Function1<PersonalLoanOfferItem, Unit> {
    override fun invoke(item: PersonalLoanOfferItem) = viewModel.onPersonalLoanOfferClicked(item)
}
