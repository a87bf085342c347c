/*
 * Fetches the user's credit advice plan from the remote API as a Kotlin Result, sending the
 * client's apiVersion with the stored ssn and email2, running the request inside
 * restClient.safeCall and converting its outcome with toKtResult.
 */
package com.calravex.creditbase.data.creditadvice

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.CreditAdvicePlan
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class CreditAdviceNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) : CreditAdviceRemoteSource {

    override suspend fun fetchCreditAdvice(): Result<CreditAdvicePlan> =
        restClient.safeCall {
            // The credentials are read from UserPreferences on every call, so a changed stored
            // value applies to the next request.
            restClient.getCalraVexClient().getCreditAdvice(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2
            )
        }.toKtResult()
}
