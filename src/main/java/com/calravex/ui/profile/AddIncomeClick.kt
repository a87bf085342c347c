/*
 * Calls the view model's add-income handler, without arguments, on each invocation.
 */
package com.calravex.ui.profile

internal class AddIncomeClick(private val viewModel: OverviewRedesignViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAddIncomeClicked()
    }
}
