package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreItem

/**
 * Low-score apply click; it is forwarded to its own view model method.
 */
private class LowScoreApplyClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (PersonalLoanLowScoreItem) -> Unit {
    override fun invoke(item: PersonalLoanLowScoreItem) {
        viewModel.onPersonalLoanLowScoreApplyClick(item)
    }
}
