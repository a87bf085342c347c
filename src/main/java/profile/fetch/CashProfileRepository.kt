package profile.fetch

import app.cashback.mapRawResponse
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.SecureCard
import com.calravex.util.toCamelCase
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.UserProfile
import io.reactivex.Single
import net.rx.ApiRequest2
import net.rx.CallSingles
import retrofit2.Call

class CashProfileRepositoryImpl : ApiRequest2 {

    /**
     * Throws ClassCastException when input is not a DefaultApi.
     */
    override fun fetch(input: Any): Single<CashProfileInfo> = fetchProfile(input as DefaultApi)

    fun fetchProfile(api: DefaultApi): Single<CashProfileInfo> {
        val apiCall: Call<UserProfile> = api.profileGet()
        val responseFlow = CallSingles.toSingle(apiCall)
        return mapRawResponse(responseFlow) { profile: UserProfile ->
            profile.toCashProfileInfo()
        }
    }

    /**
     * The nested SecureCard is built only when a secured card is present; otherwise securecard is
     * null.
     */
    private fun UserProfile.toCashProfileInfo(): CashProfileInfo {
        val securedCard = getSecuredCard()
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

        // Missing text fields become "", with names camel-cased. A missing card status becomes
        // ISSUED_INACTIVE. A null balance throws NullPointerException. cbVersion is "" when there
        // is no secured card.
        return CashProfileInfo(
            id = getId(),
            name = (getFirstName() ?: "").toCamelCase(),
            lastName = (getLastName() ?: "").toCamelCase(),
            username = getUsername() ?: "",
            phoneNumber = getPhoneNumber() ?: "",
            email = getEmail() ?: "",
            fullProfilePictureUrl = getFullProfilePictureUrl() ?: "",
            thumbnailProfilePictureUrl = getThumbnailProfilePictureUrl() ?: "",
            lastFourDigits = getLastFourDigits() ?: "",
            joinedDate = getJoinDate().toString(),
            address = getAddress(),
            cardStatus = getCardStatus() ?: UserProfile.CardStatusEnum.ISSUED_INACTIVE,
            ddaNumber = getDdaNumber() ?: "",
            routingNumber = getRoutingNumber() ?: "",
            isReceivedFirstFund = isReceivedFirstFund(),
            isChangedFirstPin = isChangedFirstPin(),
            balance = getBalance()!!.toDouble(),
            cbVersion = getSecuredCard()?.getCbVersion() ?: "",
            securecard = secureCardInfo,
            receivedFirstFundDate = getReceivedFirstFundDate()
        )
    }
}
