/*
 * Calls the view model's how-is-this-calculated handler, without arguments, on each invocation.
 */
package com.calravex.ui.profile

internal class HowIsThisCalculatedClick(private val viewModel: OverviewRedesignViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onHowIsThisCalculatedClicked()
    }
}
