package com.calravex.ui.profile

import com.calravex.ui.items.accountMixGrade.ModifyIncomeState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that reacts to [ModifyIncomeState] emissions from the view model.
 *
 * [ModifyIncomeState.ADD] and [ModifyIncomeState.UPDATE] are handed to
 * [OverviewRedesignFragment.showEditIncomeDialog]; [ModifyIncomeState.DISMISS_ALERT_DIALOG]
 * calls [OverviewRedesignFragment.refreshOverviewData].
 *
 * @property fragment The owning [OverviewRedesignFragment].
 */
internal class ModifyIncomeCollector(private val fragment: OverviewRedesignFragment) : FlowCollector<ModifyIncomeState> {
    override suspend fun emit(value: ModifyIncomeState) {
        when (value) {
            // ADD and UPDATE share one path; showEditIncomeDialog receives the value itself, so it
            // knows which one was emitted.
            ModifyIncomeState.ADD,
            ModifyIncomeState.UPDATE -> fragment.showEditIncomeDialog(value)
            // Dismissing the alert dialog refreshes the overview instead of calling
            // showEditIncomeDialog.
            ModifyIncomeState.DISMISS_ALERT_DIALOG -> fragment.refreshOverviewData()
        }
    }
}
