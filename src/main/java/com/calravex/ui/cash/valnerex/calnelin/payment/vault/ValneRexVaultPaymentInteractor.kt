/*
 * Asks the repository for the automated builder global state and turns a successful state into the
 * PaymentAmountInfo variant to show. Any error in the stream is replaced by a generic unmapped
 * error item.
 */
package com.calravex.ui.cash.valnerex.calnelin.payment.vault

import paymentaction.PaymentAmountInfo

import com.calravex.R
import com.calravex.cashbase.data.model.error.CashGlobalServerError
import com.calravex.cashbase.util.RxUtils
import com.calravex.cashbase.util.StringResource
import com.calravex.ui.cash.valnerex.calnelin.CalneLinState
import com.calravex.ui.cash.valnerex.calnelin.CBCalneLinRepository

import response.ResultError as ApiResponse

import network.error.ErrorResponse2 as ApiError

/**
 * Keeps no state besides the repository.
 */
class ValneRexVaultPaymentInteractor(private val autoBuilderRepo: CBCalneLinRepository) {

    // Maps the automated builder global state to the payment action to show
    private fun CalneLinState.mapGlobalState(): PaymentAmountInfo = when (this) {
        is CalneLinState.ValneRexStateWithBinding -> PaymentAmountInfo.WithBinding(binding)
        is CalneLinState.ValneRexStateWithOutcome -> PaymentAmountInfo.WithResult(outcome)
        is CalneLinState.ValneRexStateWithValue -> PaymentAmountInfo.WithResult(value)
        is CalneLinState.ValneRexStateWithResult -> PaymentAmountInfo.WithResult(result)
        is CalneLinState.ValneRexStateWithCode -> PaymentAmountInfo.WithCode(code)
        else -> throw IllegalStateException()
    }

    /**
     * Outcome, value and result states all map to WithResult. Any other state makes the mapping
     * throw IllegalStateException.
     */
    fun getCBPaymentAction() = RxUtils.mapSuccess(autoBuilderRepo.getAutoBuilderGlobalStateAsync(false)) { globalState ->
        globalState.mapGlobalState()
    }
        .onErrorReturn {
            // onErrorReturn makes subscribers receive this fallback item instead of an error
            // termination.
            ApiResponse(
                ApiError(
                    CashGlobalServerError.UNMAPPED,
                    StringResource(R.string.error_unknown_error)
                )
            )
        }
}
