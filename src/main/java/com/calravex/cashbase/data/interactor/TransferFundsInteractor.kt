/*
 * Handles transfers between a linked bank account and the balance. withdraw and deposit each wrap
 * an account id and an amount in a request object and pass it to execute. getApiRequestCreator
 * supplies the client behind those calls. getTransferData reads profile info through
 * CashNetworkInteractor and keeps only the last four digits and the balance.
 */
package com.calravex.cashbase.data.interactor

import com.calravex.cashbase.data.api.request.linkedbankaccount.DepositRequest
import com.calravex.cashbase.data.api.request.linkedbankaccount.WithdrawRequest
import com.calravex.cashbase.data.model.error.CashTransferServerError
import com.calravex.cashbase.util.mapSuccess
import com.calravex.util.di.scope.AppScope
import com.stack.api.swagger.models.InlineResponse204
import network.error.ErrorResponse2 as ApiError
import error.ServerError
import io.reactivex.Single
import app.network.client.StackApiClient as ApiRequestCreator
import response.ApiResponse

@AppScope
class TransferFundsInteractor (
    private val apiRequestCreator: ApiRequestCreator,
    private val networkInteractor: CashNetworkInteractor
) : ApiRequestProvider {

    override fun getApiRequestCreator() = apiRequestCreator

    /**
     * Nothing in this class sets or reads these two flags; callers own their meaning.
     */
    var isTransferEnabled = false
    var isTransferInProgress = false

    fun withdraw(accountId: String, amount: Double): Single<ApiResponse<InlineResponse204, ServerError<CashTransferServerError>>> =
        execute(WithdrawRequest(accountId, amount))

    fun deposit(accountId: String, amount: Double): Single<ApiResponse<InlineResponse204, ServerError<CashTransferServerError>>> =
        execute(DepositRequest(accountId, amount))

    fun getTransferData(): Single<ApiResponse<TransferDetails, ApiError>> {
        // A null lastFourDigits becomes an empty string, so TransferDetails never receives null.
        return networkInteractor.getProfileInfo(true)
            .mapSuccess { t -> TransferDetails(t.lastFourDigits ?: "", t.balance) }
    }
}
