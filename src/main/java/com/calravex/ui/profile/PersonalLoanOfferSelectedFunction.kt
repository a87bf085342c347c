/*
 * Calls onPersonalLoanOfferApplyClicked with each PersonalLoanOfferItem, so it acts as the apply
 * callback for that item type.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem

class PersonalLoanOfferSelectedFunction(private val viewModel: OverviewRedesignViewModel) : Function1<PersonalLoanOfferItem, Unit> {
    override fun invoke(item: PersonalLoanOfferItem) = viewModel.onPersonalLoanOfferApplyClicked(item)
}
