/*
 * Hands each PersonalLoanOfferExperimentItem to onPersonalLoanOfferExperimentClicked; the apply
 * handler for this item type is reached through PersonalLoanExperimentClickedFunction.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem

class PersonalLoanOfferExperimentClickedFunction(private val viewModel: OverviewRedesignViewModel) : Function1<PersonalLoanOfferExperimentItem, Unit> {
    override fun invoke(item: PersonalLoanOfferExperimentItem) = viewModel.onPersonalLoanOfferExperimentClicked(item)
}
