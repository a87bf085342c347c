/*
 * Fetches card details and statements together, combines them into a vault state through the
 * interactor, and passes withdrawals straight to the card repository. Both requests are zipped, so
 * the state is built only once both have returned.
 */
package com.calravex.ui.cash.valnerex.calnelin.withdrawvault

import app.autopay.CashCardRepository
import app.valnerex.model.toCreditPurse
import app.cashback.mapPairResponse
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.stack.api.swagger.models.ManageCardsResponse
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import app.wrapper.CashCardState
import network.error.ErrorDetails
import javax.inject.Inject

class WithdrawVaultRepository @Inject constructor(
    private val networkInteractor: CashCardRepository,
    private val withdrawVaultInteractor: WithdrawVaultInteractor,
) {
    private fun toVaultState(
        cardDetails: ManageCardsResponse,
        statements: SecuredCardStatements,
    ): VaultBalanceState {
        val card = cardDetails.toCreditPurse()
        val statement = statements.getCurrentStatement()
        // A card response that maps to no purse makes require throw IllegalArgumentException
        // inside the mapping, so no state is built.
        require(card != null)
        return withdrawVaultInteractor.buildVaultState(card, statement)
    }

    fun loadVaultState(): Single<CashCardState<VaultBalanceState, ErrorDetails>> = Singles.zip(
            networkInteractor.loadCardDetails(true),
            networkInteractor.fetchStatements(),
        ).mapPairResponse { cardDetails, statements -> toVaultState(cardDetails, statements) }

    fun withdraw(amount: Double) = networkInteractor.withdrawFromPurse(amount)
}
