/*
 * Wraps account and subscription REST calls behind Kotlin Result values. Each method runs its
 * client call inside restClient.safeCall, passing the client's apiVersion and the ssn and email2
 * read from UserPreferences at call time. The outcome is then turned into a Result with
 * toKtResult. The three calls that change the subscription call getUserAPI.fetch() only when the
 * Result is a success, so the user is refreshed after the change. A failed call leaves the user
 * untouched.
 */
package com.calravex.creditbase.data.settings

import com.calravex.R
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.ConvertToPaidRequest
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.PromotionEligibilityResponseModel
import com.calravex.sdk.model.API.SurveyCancelReasonRequest
import com.calravex.sdk.model.CancelDeleteSubscriptionRequest
import com.calravex.sdk.model.CancelSubscriptionRequest
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.RequestBody
import providers.StringProvider
import user.Fetcher
import javax.inject.Inject

class SettingsNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
    private val stringProvider: StringProvider,
    private val getUserAPI: Fetcher
) {

    /**
     * Convert free user to paid user
     * @return DefaultMessageResponse UI Feedback
     */
    suspend fun convertToPaid(): Result<DefaultMessageResponse> {
        val response = restClient.safeCall {
            // ssn and email2 are passed through unchanged, even when null.
            restClient.getCalraVexClient().convertToPaid(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                false,
                ConvertToPaidRequest(null)
            )
        }
        // also hands back the same Result after the side effect. A failure skips the refresh, and
        // the refresh does not alter the returned value.
        return response.toKtResult().also {
            if (it.isSuccess) {
                // refresh the user after the subscription change
                getUserAPI.fetch()
            }
        }
    }

    /**
     * A survey to know why was the subscription cancelled
     * @return EmptyResponse
     */
    suspend fun surveyCancelReason(cancelReason: String): Result<EmptyResponse> {
        val response = restClient.safeCall {
            // Null credentials are replaced by empty strings here, so the client always receives
            // non-null identity arguments.
            restClient.getCalraVexClient().surveyCancelReason(
                restClient.apiVersion,
                credentialsDataStore.ssn ?: "",
                credentialsDataStore.email2 ?: "",
                SurveyCancelReasonRequest(cancelReason)
            )
        }
        // No user refresh follows, even on success.
        return response.toKtResult()
    }

    /**
     * Cancel the subscription on the given date
     * @return DefaultMessageResponse UI Feedback
     */
    suspend fun cancelSubscription(cancelDate: Date): Result<DefaultMessageResponse> {
        val response = restClient.safeCall {
            // The date is written as a four-digit year, two-digit month and two-digit day joined
            // by dashes, in the device's default time zone. Locale.US keeps the digits Western
            // whatever the device locale. A new formatter is built on each call, so no formatter
            // instance is shared between calls.
            restClient.getCalraVexClient().cancelSubscription(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                CancelSubscriptionRequest(
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cancelDate),
                    stringProvider.getString(R.string.cancelsubscription_request_comment),
                    stringProvider.getString(R.string.cancelsubscription_request_answer)
                )
            )
        }
        return response.toKtResult().also {
            if (it.isSuccess) {
                // refresh the user after the subscription change
                getUserAPI.fetch()
            }
        }
    }

    /**
     * Sends fixed comment and answer strings taken from string resources, with no date, and
     * refreshes the user on success.
     */
    suspend fun cancelDeleteSubscription(): Result<DefaultMessageResponse> {
        val response = restClient.safeCall {
            restClient.getCalraVexClient().cancelDeleteSubscription(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                CancelDeleteSubscriptionRequest(
                    stringProvider.getString(R.string.cancel_delete_subscription_request_comment),
                    stringProvider.getString(R.string.cancel_delete_subscription_request_answer)
                )
            )
        }
        return response.toKtResult().also {
            if (it.isSuccess) {
                // refresh the user after the subscription change
                getUserAPI.fetch()
            }
        }
    }

    suspend fun isUserEligibleForPromotion(
        planCode: String?,
        promoCode: String?
    ): Result<PromotionEligibilityResponseModel> {
        // planCode and promoCode may be null and are forwarded as given. No user refresh happens
        // here.
        return restClient.safeCall {
            restClient.getCalraVexClient().isUserEligibleForPromotion(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                planCode,
                promoCode
            )
        }.toKtResult()
    }

    suspend fun deleteFreeUser(requestBody: RequestBody): Result<DefaultMessageResponse> {
        // The caller builds requestBody, and it is forwarded untouched. Null credentials become
        // empty strings as in the survey call, and no refresh follows.
        return restClient.safeCall {
            restClient.getCalraVexClient().deleteFreeUser(
                restClient.apiVersion,
                credentialsDataStore.ssn ?: "",
                credentialsDataStore.email2 ?: "",
                requestBody
            )
        }.toKtResult()
    }
}
