/*
 * Requests the user profile through the generated API, turns the call into an Rx Single and maps
 * the returned UserProfile into the app's CashProfileInfo. callApi is the ApiRequest entry point
 * and delegates straight to fetchProfile. The mapped value reaches callers wrapped in
 * ApiCallResult and CashCardState, with ErrorDetails as the error type.
 */
package profile.fetch

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.cashback.mapRawResponse
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.SecureCard
import com.calravex.util.toCamelCase
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.UserProfile
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import retrofit2.Call
import network.error.ErrorDetails

class CashProfileRepositoryImpl : ApiRequest<DefaultApi, CashProfileInfo> {

    override fun callApi(api: DefaultApi) = fetchProfile(api)

    fun fetchProfile(api: DefaultApi): Single<ApiCallResult<CashCardState<CashProfileInfo, ErrorDetails>>> {
        val apiCall: Call<UserProfile> = api.profileGet()
        val responseFlow = apiCall.toSingle()
        return responseFlow.mapRawResponse { profile: UserProfile ->
            profile.toCashProfileInfo()
        }
    }

    private fun UserProfile.toCashProfileInfo(): CashProfileInfo {
        val securedCard = getSecuredCard()
        // A SecureCard is built only when the profile has a secured card; otherwise securedCard
        // stays null.
        val secureCardInfo = if (securedCard != null) {
            SecureCard(
                securedCard.isOptedIn(),
                securedCard.getOptInDate(),
                securedCard.isAutoPayEnabled(),
                securedCard.isHasCard(),
                securedCard.getCbVersion()
            )
        }

        else null

        // Nullable text fields fall back to empty strings, and names are camel-cased after that
        // fallback, so a null first name is passed to toCamelCase as "". A missing card status
        // defaults to ISSUED_INACTIVE. balance uses !!, so a profile without a balance throws
        // NullPointerException during mapping. builderVersion reads the secured card again and is
        // "" when there is none.
        return CashProfileInfo(
            id = getId(),
            firstName = (getFirstName() ?: "").toCamelCase(),
            lastName = (getLastName() ?: "").toCamelCase(),
            username = getUsername() ?: "",
            phoneNumber = getPhoneNumber() ?: "",
            email = getEmail() ?: "",
            fullProfilePictureUrl = getFullProfilePictureUrl() ?: "",
            thumbnailProfilePictureUrl = getThumbnailProfilePictureUrl() ?: "",
            lastFourDigits = getLastFourDigits() ?: "",
            joinDate = getJoinDate().toString(),
            address = getAddress(),
            cardStatus = getCardStatus() ?: UserProfile.CardStatusEnum.ISSUED_INACTIVE,
            ddaNumber = getDdaNumber() ?: "",
            routingNumber = getRoutingNumber() ?: "",
            receivedFirstFund = isReceivedFirstFund(),
            changedFirstPin = isChangedFirstPin(),
            balance = getBalance()!!.toDouble(),
            builderVersion = getSecuredCard()?.getCbVersion() ?: "",
            securedCard = secureCardInfo,
            receivedFirstFundDate = getReceivedFirstFundDate()
        )
    }
}
