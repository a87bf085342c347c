/*
 * Fetches cash-account data through requests run by executeRequest and returns each result as a
 * Single of ApiResponse. The profile lookup can answer from the session's cached profile when
 * forceRefresh is false and a profile exists; otherwise it fetches the profile and stores the
 * result back into the session. Both card lookups send the same card request: one returns the
 * response unchanged and the other maps it to a cash card. The credit score is read synchronously
 * from the REST client, with no request involved.
 */
package com.calravex.cashbase.data.interactor

import com.calravex.cashbase.data.api.request.dashboard.GetCashProfileApiRequest
import com.calravex.cashbase.util.RxUtils
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.util.HTTPRestClient
import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.PayrollSwitchAccessTokenResponse
import state.UserState as SessionManager
import response.ApiResponse
import app.wrapper.CashCard as SesameCashCard
import app.wrapper.CashCardMapper as SesameCashCardMapper
import response.SuccessResponse
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single
import app.network.client.StackApiClient as ApiRequestCreator
import payroll.token.PayrollSwitchTokenFetcher as PayrollSwitchAccessTokenApiRequest
import app.card.api.CardDetails as ManageCardsApiRequest
import javax.inject.Inject

class CashNetworkInteractor @Inject constructor(
    private val apiRequestCreator: ApiRequestCreator,
    private val sessionManager: SessionManager,
    private val httpRestClient: HTTPRestClient
) : ApiRequestProvider {

    override fun getApiRequestCreator() = apiRequestCreator

    fun getProfileInfo(forceRefresh: Boolean = true): Single<ApiResponse<CashProfileInfo, ApiError>> {
        // Both conditions must hold to skip the network, so with forceRefresh true (the default) a
        // request is made even when a profile is already cached.
        return if (sessionManager.cashProfileInfo != null && !forceRefresh) {
            Single.just(SuccessResponse(sessionManager.cashProfileInfo!!))
        } else {
            RxUtils.mapSuccess(executeRequest(GetCashProfileApiRequest())) {
                // Storing the fetched profile here is what lets a later call with
                // forceRefresh=false skip the request.
                sessionManager.cashProfileInfo = it
                it
            }
        }
    }

    fun getAllCards(forceRefresh: Boolean = true): Single<ApiResponse<ManageCardsResponse, ApiError>> =
        RxUtils.mapSuccess(
            executeRequest(ManageCardsApiRequest()),
        ) {
            it
        }

    fun getAtomicPayrollAccessToken(): Single<ApiResponse<PayrollSwitchAccessTokenResponse, ApiError>> =
        RxUtils.mapSuccess(
            executeRequest(PayrollSwitchAccessTokenApiRequest()),
        ) {
            it
        }

    fun getSesameCashCard(forceRefresh: Boolean = true): Single<ApiResponse<SesameCashCard, ApiError>> =
        RxUtils.mapSuccess(
            executeRequest(ManageCardsApiRequest()),
        ) {
            // When the mapper returns null, the lambda throws an Error instead of producing a
            // success value.
            SesameCashCardMapper.toCashCard(it) ?: throw Error("Cards response is null or empty")
        }

    fun getCreditScore(): Int {
        // Falls back to 0 when dorbeRa is null, so callers cannot tell a missing value from a real
        // score of 0.
        return httpRestClient.dorbeRa?.creditScore ?: 0
    }
}
