package com.calravex.cashbase.data.interactor

import com.calravex.cashbase.data.api.request.dashboard.GetCashProfileApiRequest
import com.calravex.cashbase.util.RxUtils
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.util.HTTPRestClient
import com.stack.api.swagger.models.ManageCardsResponse
import com.stack.api.swagger.models.PayrollSwitchAccessTokenResponse
import state.UserState as SessionManager
import response.ApiResponse
import h2.SesameCashCard
import h2.SesameCashCardMapper
import response.SuccessResponse
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single
import app.network.client.StackApiClient as ApiRequestCreator
import w1.PayrollSwitchAccessTokenApiRequest
import x1.ManageCardsApiRequest

class CashNetworkInteractor(
    private val apiRequestCreator: ApiRequestCreator,
    private val sessionManager: SessionManager,
    private val httpRestClient: HTTPRestClient
) : ApiRequestProvider {

    override fun getApiRequestCreator() = apiRequestCreator

    fun getProfileInfo(forceRefresh: Boolean = true): Single<ApiResponse<CashProfileInfo, ApiError>> {
        // The session copy is served only when one exists and the caller passes forceRefresh =
        // false. With the default, the profile always comes from the network.
        return if (sessionManager.profileInfo != null && !forceRefresh) {
            Single.just(SuccessResponse(sessionManager.profileInfo!!))
        } else {
            RxUtils.mapResponse(getApiRequestCreator().execute(GetCashProfileApiRequest())) {
                // Each successful fetch overwrites the session's profile, so later non-forced
                // calls return it.
                sessionManager.saveProfileInfo(it)
                it
            }
        }
    }

    fun getAllCards(forceRefresh: Boolean = true): Single<ApiResponse<ManageCardsResponse, ApiError>> =
        RxUtils.mapResponse(
            getApiRequestCreator().create(ManageCardsApiRequest()),
        ) {
            it
        }

    fun getAtomicPayrollAccessToken(): Single<ApiResponse<PayrollSwitchAccessTokenResponse, ApiError>> =
        RxUtils.mapResponse(
            getApiRequestCreator().create(PayrollSwitchAccessTokenApiRequest()),
        ) {
            it
        }

    fun getSesameCashCard(forceRefresh: Boolean = true): Single<ApiResponse<SesameCashCard, ApiError>> =
        RxUtils.mapResponse(
            getApiRequestCreator().create(ManageCardsApiRequest()),
        ) {
            // A null mapping result throws inside the mapper rather than producing a success with
            // no card.
            SesameCashCardMapper.fromCardsResponse(it) ?: throw Error("Cards response is null or empty")
        }

    fun getCreditScore(): Int {
        // Returns zero when no credit profile is loaded.
        return httpRestClient.dorbeRa?.creditScore ?: 0
    }
}
