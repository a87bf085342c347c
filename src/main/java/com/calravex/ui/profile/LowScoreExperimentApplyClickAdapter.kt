/*
 * Forwards a low-score experiment personal loan item to the view model's experiment-loan click
 * handler, passing it unchanged.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreExperimentItem

class LowScoreExperimentApplyClickAdapter(
    private val viewModel: OverviewRedesignViewModel
) : (PersonalLoanLowScoreExperimentItem) -> Unit {
    override fun invoke(item: PersonalLoanLowScoreExperimentItem) {
        viewModel.onLowScoreExperimentPersonalLoanClicked(item)
    }
}
