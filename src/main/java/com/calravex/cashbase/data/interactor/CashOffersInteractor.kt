package com.calravex.cashbase.data.interactor

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import app.network.client.StackApiClient
import app.offers.PersonalizedOffersSource
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.cashbase.data.model.offers.slapi.EmpyrItem
import com.calravex.cashbase.data.model.offers.slapi.EmpyrOffersRequestBody
import com.calravex.cashbase.data.model.offers.slapi.EmpyrOffersResponse
import com.calravex.sdk.model.RewardSettingsResponse
import com.calravex.sdk.model.RewardsOptInRequest
import com.calravex.sdk.util.RestClient
import com.calravex.util.getDeviceId
import com.google.android.gms.maps.model.LatLng
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.ButtonPersonalizedOffer
import com.stack.api.swagger.models.UserProfile
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorMessage
import org.joda.time.LocalDate
import java.math.BigDecimal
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

    /**
     * Null until the person's offers enrollment is loaded (the rewards settings); kept in the
     * session, so every screen's interactor reads the same state.
     */
    var isOffersEnabled: Boolean?
        get() = sessionManager.isOffersEnabled
        set(value) { sessionManager.isOffersEnabled = value }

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
                is ResultSuccess -> ResultSuccess(offerStateOf(response.value).also { isOffersEnabled = it == OfferState.ENROLLED })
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

    fun optOutRewards(request: RewardsOptInRequest): Single<ApiResponse2<Any?, ApiError>> =
        toApiResponse(restClient.optOutRewards(request))

    /**
     * The offers settings' "turn off": opts the card out of the offers, then answers the card
     * number that they were linked to.
     */
    fun optInWithCard(request: RewardsOptInRequest): Single<ApiResponse2<String, ApiError>> =
        optOutRewards(request).map { response ->
            when (response) {
                is ResultSuccess -> ResultSuccess(sessionManager.getCashProfileInfo()?.lastFourDigits.orEmpty())
                    .also { isOffersEnabled = false }
                is ResultError -> response
            }
        }

    /** One page of the Empyr (in-store) offers around the body's point or zip code. */
    fun requestEmpyrOffers(body: EmpyrOffersRequestBody): Single<ApiResponse2<EmpyrOffersResponse, ApiError>> =
        toApiResponse(apiRequestCreator.execute(object : ApiRequest<DefaultApi, EmpyrOffersResponse> {
            override fun callApi(api: DefaultApi) = api.getEmpyrOffers(body).toSingle()
        }))

    /** The in-store offers around [center], each venue's offers in the response's order. */
    fun getNearbyOffers(center: LatLng): Single<ApiResponse2<List<PhysicalOfferInfo>, ApiError>> =
        requestEmpyrOffers(EmpyrOffersRequestBody(center.latitude, center.longitude)).map { response ->
            when (response) {
                is ResultSuccess -> ResultSuccess(response.value.items.flatMap { it.toPhysicalOffers() })
                is ResultError -> response
            }
        }

    /** The device's last known location and the offers around it; an error when no location is known. */
    fun getNearbyOffersForCurrentLocation(): Single<ApiResponse2<Pair<LatLng, List<PhysicalOfferInfo>>, ApiError>> =
        offersAround(Single.fromCallable { listOfNotNull(lastKnownLocation()) }, "The device location is not known")

    /** The user's primary address (geocoded) and the offers around it; an error when it can't be placed. */
    fun getNearbyOffersForUserAddress(): Single<ApiResponse2<Pair<LatLng, List<PhysicalOfferInfo>>, ApiError>> =
        offersAround(Single.fromCallable { listOfNotNull(userAddressLocation()) }, "The user's address could not be placed on the map")

    private fun offersAround(center: Single<List<LatLng>>, missingMessage: String): Single<ApiResponse2<Pair<LatLng, List<PhysicalOfferInfo>>, ApiError>> =
        center.subscribeOn(Schedulers.io()).flatMap { found ->
            val point = found.firstOrNull()
                ?: return@flatMap Single.just<ApiResponse2<Pair<LatLng, List<PhysicalOfferInfo>>, ApiError>>(
                    ResultError(ApiError(ErrorMessage(missingMessage))))
            getNearbyOffers(point).map { response ->
                when (response) {
                    is ResultSuccess -> ResultSuccess(Pair(point, response.value))
                    is ResultError -> response
                }
            }
        }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): LatLng? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { LatLng(it.latitude, it.longitude) }
        } catch (e: SecurityException) {
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun userAddressLocation(): LatLng? {
        val address = restClient.getCurrentUser()?.primaryAddress ?: return null
        if (!Geocoder.isPresent()) return null
        return try {
            Geocoder(context).getFromLocationName(address.formattedAddressSingleLine, 1)
                ?.firstOrNull()
                ?.let { LatLng(it.latitude, it.longitude) }
        } catch (e: java.io.IOException) {
            null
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

/**
 * The venue's offers as the offer lists show them: a PERCENT reward fills ratePercent, any other
 * reward type rateFixed; an offer is accessible when it needs no activation or is already linked.
 */
fun EmpyrItem.toPhysicalOffers(): List<PhysicalOfferInfo> = offers.orEmpty().map { offer ->
    val reward = offer.rewardValue?.let { BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() } ?: ""
    val isPercent = offer.rewardType.equals("PERCENT", ignoreCase = true)
    PhysicalOfferInfo(
        OfferInfo(
            offer.id?.toString() ?: "",
            id?.toString() ?: "",
            name ?: "",
            if (isPercent) reward else "",
            if (isPercent) "" else reward,
            website ?: "",
            description ?: "",
            thumbnailUrl ?: ""
        ),
        offer.details?.endDate?.let { LocalDate(it) },
        address?.toString() ?: "",
        phone ?: "",
        simpleHours ?: HashMap(),
        offer.finePrint ?: "",
        offer.requiresActivation != true || offer.link != null,
        LatLng(latitude ?: 0.0, longitude ?: 0.0),
        distance?.toInt() ?: -1
    )
}
