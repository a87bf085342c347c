/*
 * A function value that hands each CreditCardDataItem it receives to the view model's
 * onClickApply.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditcards.CreditCardDataItem

class ClickApplyFunction(private val viewModel: OverviewRedesignViewModel) : Function1<CreditCardDataItem, Unit> {
    override fun invoke(item: CreditCardDataItem) = viewModel.onClickApply(item)
}
