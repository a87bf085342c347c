/*
 * Forwards a low-score personal loan item to the view model's "clicked" handler, passing it
 * unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreItem

class LowScoreCardClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (PersonalLoanLowScoreItem) -> Unit {
    override fun invoke(item: PersonalLoanLowScoreItem) {
        viewModel.onLowScorePersonalLoanClicked(item)
    }
}
