/*
 * Forwards a low-score personal loan item to the view model's "pressed" handler, passing it
 * unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreItem

class LowScoreApplyClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (PersonalLoanLowScoreItem) -> Unit {
    override fun invoke(item: PersonalLoanLowScoreItem) {
        viewModel.onLowScorePersonalLoanPressed(item)
    }
}
