/*
 * Derives the vault state from a purse balance and an optional card statement.
 */
package com.calravex.ui.cash.valnerex.calnelin.withdrawvault

import app.valnerex.model.CBPurse
import com.stack.api.swagger.models.CreditCardStatement
import javax.inject.Inject

class WithdrawVaultInteractor @Inject constructor() {
    fun buildVaultState(purse: CBPurse, cardStatements: CreditCardStatement?): VaultBalanceState {
        val remainingStatementBalance = cardStatements?.remainingStatementBalance ?: 0.0
        // A null statement or a balance of 0.0 or less yields null, while 12.5 stays 12.5.
        val remainingBalance = if (remainingStatementBalance > 0.0) {
            cardStatements?.remainingStatementBalance
        } else {
            null
        }
        // Only an exact 0.0 balance counts as empty; any other value, negative included, gives
        // VaultBalance.
        return if (purse.balance == 0.0) {
            VaultBalanceState.NoVaultBalance(purse.balance, remainingBalance)
        } else {
            VaultBalanceState.VaultBalance(purse.balance, remainingBalance)
        }
    }
}
