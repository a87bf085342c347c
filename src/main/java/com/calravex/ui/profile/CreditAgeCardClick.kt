/*
 * Passes a tapped credit age card item unchanged to the view model's card click handler.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.creditage.CreditAgeCardItem

internal class CreditAgeCardClick(private val viewModel: OverviewRedesignViewModel): (CreditAgeCardItem) -> Unit {
    override fun invoke(item: CreditAgeCardItem) {
        viewModel.onCreditAgeCardClicked(item)
    }
}
