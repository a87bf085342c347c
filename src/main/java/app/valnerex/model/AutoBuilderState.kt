/*
 * Models the states the auto-builder flow can be in: idle, loading, a module model to show, an
 * error with an optional message, or a funded state with balance, limit, and the enroll, global
 * and balance states.
 */
package app.valnerex.model

import calnelin.factories.StepsState
import com.calravex.sdk.model.Builder2ModuleModel
import com.calravex.sdk.model.DashboardItem
import com.calravex.ui.cash.valnerex.calnelin.AutoBuilderGlobalState
import com.calravex.ui.cash.valnerex.calnelin.BalanceBuildingState

sealed class AutoBuilderState {
    data class Builder2ModuleState(val model: Builder2ModuleModel) : AutoBuilderState()
    data class Error(val errorMessage: String?) : AutoBuilderState()
    /**
     * transactionItems is a var, so a held FundedState can have its list replaced in place, which
     * also changes its data-class equality and hash.
     */
    data class FundedState(
        val balance: Double,
        val limit: Double,
        val autoBuilderEnrollState: StepsState,
        val autoBuilderGlobalState: AutoBuilderGlobalState,
        val autoBuilderBalanceState: BalanceBuildingState,
        var transactionItems: List<DashboardItem>
    ) : AutoBuilderState()

    object Idle : AutoBuilderState()
    object Loading : AutoBuilderState()
}
