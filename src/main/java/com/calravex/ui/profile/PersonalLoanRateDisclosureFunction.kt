/*
 * Gives each PersonalLoanOfferExperimentItem to onPersonalLoanRateDisclosureClicked and is one of
 * four wrappers here that take that item type.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem

class PersonalLoanRateDisclosureFunction(private val viewModel: OverviewRedesignViewModel) : Function1<PersonalLoanOfferExperimentItem, Unit> {
    override fun invoke(item: PersonalLoanOfferExperimentItem) = viewModel.onPersonalLoanRateDisclosureClicked(item)
}
