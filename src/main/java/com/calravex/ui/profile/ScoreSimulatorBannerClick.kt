/*
 * Calls the view model's score simulation handler, without arguments, on each invocation.
 */
package com.calravex.ui.profile

internal class ScoreSimulatorBannerClick(
    private val viewModel: OverviewRedesignViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onScoreSimulationClicked()
    }
}
