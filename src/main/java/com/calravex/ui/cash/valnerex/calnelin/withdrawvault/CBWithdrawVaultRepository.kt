package com.calravex.ui.cash.valnerex.calnelin.withdrawvault

import app.valnerex.model.toCreditCard
import com.calravex.cashbase.util.wrapResponse
import app.valnerex.model.CBCard
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor
import com.calravex.ui.cash.valnerex.statements.SecuredCardStatements
import com.stack.api.swagger.models.ManageCardsResponse
import response.ApiResponse
import errors.ApiError
import io.reactivex.rxkotlin.Singles
import io.reactivex.Single

class CBWithdrawVaultRepository(private val networkInteractor: ValneRexNetworkInteractor,
                                private val withdrawVaultInteractor: WithdrawVaultInteractor)  {

    /**
     * Card details and statements are requested together, and the lambda below reduces both
     * results into one vault state.
     */
    fun fetchAndReduceToVaultState(): Single<ApiResponse<WithdrawVaultState, ApiError>> {
        return Singles.zip(networkInteractor.getCardDetails(true),
            networkInteractor.getStatements())
            .wrapResponse { cardDetails: ManageCardsResponse, statements: SecuredCardStatements ->
                val account = cardDetails.toCreditCard()
                val statement = statements.getCurrentStatement()
                // Card details that yield no account snapshot throw IllegalArgumentException here
                // instead of producing a state.
                require(account != null)
                withdrawVaultInteractor.reduceToVaultState(account, statement)
            }
    }

    fun withdrawFunds(amount: Double): Single<ApiResponse<Boolean, ApiError>> = networkInteractor.withdrawVault(amount)
}
