/*
 * Forwards each PersonalLoanOfferItem to onPersonalLoanDetailsNavigated and holds only the view
 * model reference it was built with.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem

class PersonalLoanDetailsNavigatedFunction(private val viewModel: OverviewRedesignViewModel) : Function1<PersonalLoanOfferItem, Unit> {
    override fun invoke(item: PersonalLoanOfferItem) = viewModel.onPersonalLoanDetailsNavigated(item)
}
