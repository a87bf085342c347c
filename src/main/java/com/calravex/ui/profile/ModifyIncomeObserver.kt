package com.calravex.ui.profile

import com.calravex.ui.items.accountMixGrade.ModifyIncomeState
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Collects the view model's modify-income flow and handles each
 * [com.calravex.ui.items.accountMixGrade.ModifyIncomeState] emission via [ModifyIncomeCollector].
 */
internal suspend fun observeModifyIncome(fragment: OverviewRedesignFragment) {
    // A single ModifyIncomeCollector handles every emission; this call suspends while collection
    // continues.
    fragment.viewModel.linkFlow.filterIsInstance<ModifyIncomeState>().collect(ModifyIncomeCollector(fragment))
}
