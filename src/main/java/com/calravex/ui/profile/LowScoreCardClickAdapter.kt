package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreItem

/**
 * Low-score loan card click; it is forwarded without any checks.
 */
private class LowScoreCardClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (PersonalLoanLowScoreItem) -> Unit {
    override fun invoke(item: PersonalLoanLowScoreItem) {
        viewModel.onPersonalLoanLowScoreCardClick(item)
    }
}
