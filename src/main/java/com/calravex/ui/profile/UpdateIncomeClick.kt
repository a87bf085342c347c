/*
 * Calls the view model's onModifyIncomeClicked handler, without arguments, on each invocation.
 */
package com.calravex.ui.profile

internal class UpdateIncomeClick(private val viewModel: OverviewRedesignViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onModifyIncomeClicked()
    }
}
