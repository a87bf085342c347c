/*
 * Passes each PersonalLoanOfferExperimentItem to onPersonalLoanOfferExperimentApplyClicked;
 * onPersonalLoanOfferExperimentClicked is reached through
 * PersonalLoanOfferExperimentClickedFunction.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem

class PersonalLoanExperimentClickedFunction(private val viewModel: OverviewRedesignViewModel) : Function1<PersonalLoanOfferExperimentItem, Unit> {
    override fun invoke(item: PersonalLoanOfferExperimentItem) = viewModel.onPersonalLoanOfferExperimentApplyClicked(item)
}
