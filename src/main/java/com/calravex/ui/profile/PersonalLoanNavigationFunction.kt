/*
 * Passes each PersonalLoanOfferExperimentItem, not a PersonalLoanOfferItem, to the view model's
 * onPersonalLoanNavigationClicked on every invoke.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem

class PersonalLoanNavigationFunction(private val viewModel: OverviewRedesignViewModel) : Function1<PersonalLoanOfferExperimentItem, Unit> {
    override fun invoke(item: PersonalLoanOfferExperimentItem) = viewModel.onPersonalLoanNavigationClicked(item)
}
