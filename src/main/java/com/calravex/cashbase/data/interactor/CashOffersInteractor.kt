package com.calravex.cashbase.data.interactor

import android.content.Context
import app.network.client.StackApiClient
import app.offers.PersonalizedOffersSource
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.calravex.sdk.model.RewardSettingsResponse
import com.calravex.sdk.model.RewardsOptInRequest
import com.calravex.sdk.util.RestClient
import com.calravex.util.getDeviceId
import com.stack.api.swagger.models.ButtonPersonalizedOffer
import com.stack.api.swagger.models.UserProfile
import io.reactivex.Single
import network.error.ErrorResponse2 as ApiError
import response.ApiResponse2
import response.ResultError
import response.ResultSuccess
import state.UserState
import network.error.ErrorDetails
import javax.inject.Inject

/**
 * The cash-back offers of the cash account: whether the user is enrolled in the rewards program
 * (and with which provider), enrolling, and the merchants' online (Button) offers.
 */
class CashOffersInteractor @Inject constructor(
    private val context: Context,
    val sessionManager: UserState,
    private val restClient: RestClient,
    private val apiRequestCreator: StackApiClient
) {

    /**
     * ENROLLED: the user has the Button (online offers) provider; MISSING_BUTTON: enrolled with
     * another provider only; NOT_ENROLLED: no rewards provider at all.
     */
    enum class OfferState {
        ENROLLED,
        MISSING_BUTTON,
        NOT_ENROLLED
    }

    /** Null until the offers screens learn whether offers are on for this user. */
    var isOffersEnabled: Boolean? = null

    /** Set when the user put the offers enrollment off ("maybe later"). */
    var pendingMaybeLaterOffers: Boolean = false

    val isCardActive: Boolean
        get() = sessionManager.getCashProfileInfo()?.cardStatus == UserProfile.CardStatusEnum.ACTIVE

    /** The user's offer state, read from the rewards settings on each subscription. */
    val enrollmentState: Single<ApiResponse2<OfferState, ApiError>>
        get() = requestOfferState()

    fun requestOfferState(): Single<ApiResponse2<OfferState, ApiError>> =
        toApiResponse<List<RewardSettingsResponse>>(restClient.getRewardsSettings()).map { response ->
            when (response) {
                is ResultSuccess -> ResultSuccess(offerStateOf(response.value))
                is ResultError -> response
            }
        }

    fun requestButtonOnlineOffers(): Single<ApiResponse2<List<ButtonPersonalizedOffer>, ApiError>> =
        toApiResponse(apiRequestCreator.execute(PersonalizedOffersSource(getDeviceId(context))))

    fun fetchCashOffers() = requestButtonOnlineOffers()

    fun requestOnlineOffers() = requestButtonOnlineOffers()

    fun optInRewards(request: RewardsOptInRequest): Single<ApiResponse2<Any?, ApiError>> =
        toApiResponse(restClient.optInRewards(request))

    fun optInForUser(request: RewardsOptInRequest) = optInRewards(request)

    /** Opts in, then answers the card number that the offers are linked to. */
    fun optInWithCard(request: RewardsOptInRequest): Single<ApiResponse2<String, ApiError>> =
        optInRewards(request).map { response ->
            when (response) {
                is ResultSuccess -> ResultSuccess(sessionManager.getCashProfileInfo()?.lastFourDigits.orEmpty())
                is ResultError -> response
            }
        }

    private fun offerStateOf(settings: List<RewardSettingsResponse>?): OfferState = when {
        settings.isNullOrEmpty() -> OfferState.NOT_ENROLLED
        settings.any { it.provider == "BUTTON" } -> OfferState.ENROLLED
        else -> OfferState.MISSING_BUTTON
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> toApiResponse(single: Single<CashCardState<*, ErrorDetails>>): Single<ApiResponse2<T, ApiError>> =
        single.map { state ->
            when (state) {
                is ValueWrapper<*> -> ResultSuccess(state.value as T)
                is CashCardError -> ResultError(state.error as? ApiError ?: ApiError(state.error))
            }
        }
}
