/*
 * Forwards a high-debt personal loan item to the view model's pre-qualify "tapped" handler,
 * passing it unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanHighDebtItem

class HighDebtSeeMoreClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (PersonalLoanHighDebtItem) -> Unit {
    override fun invoke(item: PersonalLoanHighDebtItem) {
        viewModel.onHighDebtPreQualifyTapped(item)
    }
}
