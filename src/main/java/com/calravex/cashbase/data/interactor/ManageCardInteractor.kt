/*
 * Sends card requests for the manage-card flow and chains them into larger operations. Each single
 * call goes through sendRequest from ApiRequestProvider, which uses the creator returned by
 * getApiRequestCreator. The combined calls link steps with RxUtils.flatMapSuccess, so each step
 * starts from the previous step's success value. After a freeze or unfreeze, updateProfile reloads
 * the cash profile, stores it on the shared HTTPRestClient instance and broadcasts a refresh, so
 * other screens can pick up the new profile.
 */
package com.calravex.cashbase.data.interactor

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.card.api.CardPin as FetchCardInfoApiRequest
import app.card.api.FreezeCard as FreezeCardApiRequest
import app.card.api.PhysicalCardDetails as GetCardDetailsApiRequest
import app.card.api.CardDetails as GetManageCardsApiRequest
import app.card.api.UnfreezeCard as UnfreezeCardApiRequest
import com.calravex.cashbase.util.RxUtils
import com.calravex.sdk.model.CashCardInfo
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.CardState
import com.calravex.util.getPhysicalCard
import com.stack.api.swagger.models.CardDetailsResponse
import com.stack.api.swagger.models.InlineResponse2001
import com.stack.api.swagger.models.ManageCardsResponse
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single
import app.network.client.StackApiClient as ApiRequestCreator
import response.ApiResponse
import response.ResultSuccess

class ManageCardInteractor(
        private val apiRequestCreator: ApiRequestCreator,
        private val context: Context,
        private val cashNetworkInteractor: CashNetworkInteractor)
    : ApiRequestProvider {

    override fun getApiRequestCreator() = apiRequestCreator

    fun unfreezeCardUpdateProfile(): Single<ApiResponse<CardDetailsResponse, ApiError>> {
        // The steps run in this order: unfreeze, then refresh the stored profile, then fetch card
        // details. The outer mapSuccess with identity passes the details through unchanged.
        return RxUtils.mapSuccess(
                RxUtils.flatMapSuccess(
                        RxUtils.flatMapSuccess(unfreezeCard()) { updateProfile() }
                ) { getCardDetails() }
        ) { it }
    }

    private fun requestCashProfile(): Single<ApiResponse<CashProfileInfo, ApiError>> {
        return cashNetworkInteractor.getProfileInfo()
    }

    fun freezeCard(): Single<ApiResponse<Void, ApiError>> {
        return sendRequest(FreezeCardApiRequest())
    }

    fun getManageCards(): Single<ApiResponse<ManageCardsResponse, ApiError>> {
        return sendRequest(GetManageCardsApiRequest())
    }

    fun getCardDetails(): Single<ApiResponse<CardDetailsResponse, ApiError>> {
        return sendRequest(GetCardDetailsApiRequest())
    }

    fun fetchCardInfoResponse(): Single<ApiResponse<InlineResponse2001, ApiError>> {
        return sendRequest(FetchCardInfoApiRequest())
    }

    fun unfreezeCard(): Single<ApiResponse<Void, ApiError>> {
        return sendRequest(UnfreezeCardApiRequest())
    }

    fun freezeCardUpdateProfile(): Single<ApiResponse<Unit, ApiError>> {
        // The profile is refreshed only after the freeze step, and the caller receives the Unit
        // from updateProfile rather than the freeze response.
        return RxUtils.flatMapSuccess(freezeCard()) { updateProfile() }
    }

    fun getCashCardInfo(): Single<ApiResponse<CashCardInfo, ApiError>> {
        // The manage-cards response must contain a physical card; the !! assertion throws inside
        // this lambda when getPhysicalCard returns null.
        return RxUtils.flatMapSuccess(getManageCards()) { manageCardResponse ->
            val cashCardInfo = CashCardInfo(manageCardResponse.getPhysicalCard()!!)
            // Card details are only fetched for active cards
            if (cashCardInfo.viewState == CardState.ACTIVE_HIDDEN || cashCardInfo.viewState == CardState.ACTIVE_SHOWN) {
                // For the two active states, the details are set on the same cashCardInfo object
                // before it is emitted, so the emitted result depends on this second request.
                RxUtils.flatMapSuccess(getCardDetails()) { cardDetailsResponse ->
                    cashCardInfo.cardDetails = cardDetailsResponse
                    Single.just(ResultSuccess(cashCardInfo))
                }
            } else {
                // Cards in any other state are emitted without details, and no second request is
                // made.
                Single.just(ResultSuccess(cashCardInfo))
            }
        }
    }

    fun updateProfile(): Single<ApiResponse<Unit, ApiError>> {
        return RxUtils.mapSuccess(requestCashProfile()) {
            // The profile is stored on the context's HTTPRestClient singleton, so later readers of
            // cashProfileInfo see the fresh data.
            HTTPRestClient.getInstance(context).cashProfileInfo = it
            // sendBroadcastSync calls the registered receivers before it returns, so they have run
            // before this Single emits. The lambda ends with a Unit call, which makes it the
            // success value.
            LocalBroadcastManager.getInstance(context).sendBroadcastSync(Intent("DORBERA_REFRESHED"))
        }
    }
}
