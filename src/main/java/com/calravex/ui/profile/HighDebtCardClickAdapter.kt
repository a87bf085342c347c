/*
 * Forwards a high-debt personal loan item to the view model's pre-qualify "clicked" handler,
 * unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanHighDebtItem

class HighDebtCardClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (PersonalLoanHighDebtItem) -> Unit {
    override fun invoke(item: PersonalLoanHighDebtItem) {
        viewModel.onHighDebtPreQualifyClicked(item)
    }
}
