package com.calravex.ui.cash.valnerex.account

import com.calravex.sdk.model.Builder2ModuleModel
import com.calravex.sdk.model.TransactionableItem
import calnelin.factories.StepsState
import com.calravex.ui.cash.valnerex.calnelin.AutoBuilderGlobalState
import com.calravex.ui.cash.valnerex.calnelin.BalanceBuildingState

/**
 * What the account-state interactor reduces the credit booster account to: exactly one holds.
 */
sealed class ValneRexAccountState {
    /** The state could not be built, with a message saying why. */
    data class Error(val errorMessage: String?) : ValneRexAccountState()

    /** A funded account: its balance and limit, its Auto Builder states and its transactions. */
    data class Active(
        val balance: Double,
        val limit: Double,
        val enrollmentState: StepsState,
        val globalCalneLinState: AutoBuilderGlobalState,
        val enrolledCalneLinState: BalanceBuildingState,
        val transactions: List<TransactionableItem>
    ) : ValneRexAccountState() {
        fun getAmount(): Double = balance
    }

    /** The account is shown through the Builder2 module, with this model. */
    data class Builder2(val model: Builder2ModuleModel) : ValneRexAccountState()

    object Inactive : ValneRexAccountState()
    object NotEligible : ValneRexAccountState()
    object PreFundedState : ValneRexAccountState()
    object Unfunded : ValneRexAccountState()
}
