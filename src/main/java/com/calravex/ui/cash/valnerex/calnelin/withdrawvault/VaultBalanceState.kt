/*
 * Models the vault as funded or empty; both cases carry the purse balance and an optional
 * remaining statement balance, so readers need not branch to get them.
 */
package com.calravex.ui.cash.valnerex.calnelin.withdrawvault

sealed class VaultBalanceState {
    abstract val amount: Double
    abstract val remainingStatementBalanceDue: Double?

    data class VaultBalance(
        override val amount: Double,
        override val remainingStatementBalanceDue: Double?
    ) : VaultBalanceState()

    data class NoVaultBalance(
        override val amount: Double,
        override val remainingStatementBalanceDue: Double?
    ) : VaultBalanceState()
}
