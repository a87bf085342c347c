/*
 * Passes the credit age card item to the view model's update handler, separate from plain card
 * taps.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditage.CreditAgeCardItem

internal class CreditAgeCardUpdateClick(
    private val viewModel: OverviewRedesignViewModel
) : (CreditAgeCardItem) -> Unit {

    override fun invoke(item: CreditAgeCardItem) {
        viewModel.onCreditAgeCardUpdateClicked(item)
    }
}
