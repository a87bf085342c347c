/*
 * Wraps two sources as Single-based calls for the load-funds screen: the REST client supplies the
 * direct-deposit URL, and the network interactor supplies the Atomic token and the profile data.
 * Each method turns its source's result into an ApiResponse whose error type is ApiError.
 */
package com.calravex.cashbase.data.interactor

import javax.inject.Inject

import com.calravex.cashbase.util.RxUtils
import com.calravex.sdk.model.DirectDepositResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.cash.loadfunds.PayrollInfo as LoadFundsData
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single
import app.wrapper.CashCardError
import app.wrapper.ValueWrapper
import response.ApiResponse

/**
 * Contains backend logic for Load Funds - Atomic or Direct Deposit
 */
class LoadFundsInteractor @Inject constructor(
        private val networkInteractor: CashNetworkInteractor,
        private val httpRestClient: HTTPRestClient) {

    /**
     * Fetches specific url from back-end for Direct Deposit.
     */
    fun requestDirectDepositUrl(): Single<ApiResponse<DirectDepositResponse, ApiError>> {
        // The client's result is matched as ValueWrapper or CashCardError. A value is cast to
        // DirectDepositResponse, and an error that is not already an ApiError is wrapped in a new
        // ApiError.
        return httpRestClient.getDirectDepositUrl().map<ApiResponse<DirectDepositResponse, ApiError>> { state ->
            when (state) {
                is ValueWrapper<*> -> ValueWrapper(state.value as DirectDepositResponse)
                is CashCardError<*> -> CashCardError(state.error as? ApiError ?: ApiError(state.error))
            }
        }
    }

    /**
     * Fetches public token from back-end for Atomic.
     */
    fun requestAtomicPublicToken(): Single<ApiResponse<String, ApiError>> {
        // Only the publicToken field of the success value is kept for the caller.
        return RxUtils.mapSuccess(networkInteractor.getAtomicPayrollAccessToken()) { it.publicToken }
    }

    /**
     * Fetches necessary Name and Bank info from backend.
     */
    fun requestLoadFundsInfo(): Single<ApiResponse<LoadFundsData, ApiError>> {
        // The name is firstName and lastName joined by one space, so "A" and "B" give "A B". The
        // routing and dda numbers are copied unchanged.
        return RxUtils.mapSuccess(networkInteractor.getProfileInfo()) { result ->
            LoadFundsData("${result.firstName} ${result.lastName}", result.routingNumber, result.ddaNumber)
        }
    }
}
