package com.calravex.ui.profile

/**
 * Collects the view model's modify-income flow and handles each
 * [com.calravex.ui.items.accountMixGrade.ModifyIncomeState] emission via [ModifyIncomeCollector].
 */
internal suspend fun observeModifyIncome(fragment: OverviewRedesignFragment) {
    // A single ModifyIncomeCollector handles every emission; this call suspends while collection
    // continues.
    kotlinx.coroutines.flow.g.s(fragment.viewModel.linkFlow).collect(ModifyIncomeCollector(fragment))
}
