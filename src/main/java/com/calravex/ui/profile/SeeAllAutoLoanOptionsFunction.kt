/*
 * Passes each AutoLoanOfferItem to onSeeAllAutoLoanOptionsClicked and is one of three
 * AutoLoanOfferItem wrappers, each calling a different handler.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.AutoLoanOfferItem

class SeeAllAutoLoanOptionsFunction(private val viewModel: OverviewRedesignViewModel) : Function1<AutoLoanOfferItem, Unit> {
    override fun invoke(item: AutoLoanOfferItem) = viewModel.onSeeAllAutoLoanOptionsClicked(item)
}
