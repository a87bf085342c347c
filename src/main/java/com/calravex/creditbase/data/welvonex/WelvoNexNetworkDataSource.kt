/*
 * Runs the address-verification and enroll-later REST requests, each sent with the client's
 * apiVersion and the stored SSN and email, wrapped in restClient.safeCall and converted to a
 * Kotlin Result. Only enrollLater has a follow-up step, a user refetch after success.
 */
package com.calravex.creditbase.data.welvonex

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.KYCVerificationResponse
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import user.Fetcher
import javax.inject.Inject

/**
 * Network layer for cash enrollment operations made through [RestClient].
 */
class WelvoNexNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
    private val getUserAPI: Fetcher
) {

    suspend fun addressVerification(): Result<KYCVerificationResponse> {
        val response = restClient.safeCall {
            // The SSN and email are read inside the lambda passed to safeCall, not before it.
            restClient.getCalraVexClient().getAddressVerificationBanking(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2()
            )
        }
        return response.toKtResult()
    }

    suspend fun enrollLater(): Result<EmptyResponse> {
        val response = restClient.safeCall {
            restClient.getCalraVexClient().enrollLater(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2()
            )
        }
        val empty = response.toKtResult()
        // Fetch the user again on success
        empty.onSuccess { getUserAPI.fetch() }
        return empty
    }
}
