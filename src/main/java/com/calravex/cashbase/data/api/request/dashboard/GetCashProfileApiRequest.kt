/*
 * Fetches the signed-in user's profile and turns it into the app's CashProfileInfo model.
 * profileGet is wrapped as a Single, and mapRawResponse applies the mapping block to the
 * successful response body. The block replaces missing fields with defaults so the model holds no
 * null strings: names, contact details, picture URLs and account numbers become empty strings.
 * First and last names are also passed through toCamelCase. Fields such as id, address and
 * receivedFirstFundDate are copied as they come.
 */
package com.calravex.cashbase.data.api.request.dashboard

import app.cashback.mapRawResponse
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.sdk.model.SecureCard
import com.calravex.util.toCamelCase
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.UserProfile
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import app.api.ApiCallResult
import app.wrapper.CashCardState
import network.error.ErrorDetails

/**
 * Takes no parameters, so each instance issues the same profile request.
 */
class GetCashProfileApiRequest : ApiRequest<DefaultApi, CashProfileInfo> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<CashProfileInfo, ErrorDetails>>> {
        // Only successful results are mapped; errors pass through mapRawResponse unchanged.
        return api.profileGet()
            .toSingle()
            .mapRawResponse { response ->
                CashProfileInfo(
                    id = response.id,
                        firstName = response.firstName.orEmpty().toCamelCase(),
                        lastName = response.lastName.orEmpty().toCamelCase(),
                        username = response.username.orEmpty(),
                        phoneNumber = response.phoneNumber.orEmpty(),
                        email = response.email.orEmpty(),
                        fullProfilePictureUrl = response.fullProfilePictureUrl.orEmpty(),
                        thumbnailProfilePictureUrl = response.thumbnailProfilePictureUrl.orEmpty(),
                        lastFourDigits = response.lastFourDigits.orEmpty(),
                        joinDate = response.joinDate.toString(),
                        address = response.address,
                        cardStatus = response.cardStatus ?: UserProfile.CardStatusEnum.ISSUED_INACTIVE,
                        ddaNumber = response.ddaNumber.orEmpty(),
                        routingNumber = response.routingNumber.orEmpty(),
                        balance = response.balance?.toDouble() ?: 0.0,
                        changedFirstPin = response.isChangedFirstPin,
                        receivedFirstFund = response.isReceivedFirstFund,
                        securedCard = response.securedCard?.let {
                            // Without a secured card in the response, securedCard stays null and
                            // the top-level builderVersion becomes an empty string.
                            SecureCard(
                                optedIn = it.isOptedIn,
                                optedInDate = it.optInDate,
                                autoPayEnabled = it.isAutoPayEnabled,
                                hasCard = it.isHasCard,
                                cbVersion = it.cbVersion
                            )
                        },
                        builderVersion = response.securedCard?.cbVersion.orEmpty(),
                        receivedFirstFundDate = response.receivedFirstFundDate
                )
        }
    }
}
