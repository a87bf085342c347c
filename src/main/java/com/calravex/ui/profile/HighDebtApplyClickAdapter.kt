/*
 * Forwards a high-debt personal loan item to the view model's pre-qualify "pressed" handler,
 * unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanHighDebtItem

class HighDebtApplyClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (PersonalLoanHighDebtItem) -> Unit {
    override fun invoke(item: PersonalLoanHighDebtItem) {
        viewModel.onHighDebtPreQualifyPressed(item)
    }
}
