/*
 * Requests credit score details from the remote API with the stored ssn and email2 values, and
 * turns the outcome into a Kotlin Result of CreditScore3BDetails. A response that lacks details
 * becomes a failed Result.
 */
package com.calravex.creditbase.data.creditscore3b

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.CreditScoreDetailsResponse
import com.calravex.sdk.model.CreditScore3BDetails
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class CreditScore3BNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
) : CreditScore3BRemoteSource {

    /**
     * Yields null when the response has no score details, so the caller can tell an empty payload
     * from real data.
     */
    private fun CreditScoreDetailsResponse.toCreditScore3BDetails() =
        creditScoreDetails?.let(::CreditScore3BDetails)

    override suspend fun get3BCreditScore(): Result<CreditScore3BDetails> =
        with(restClient) {
            val result = safeCall {
                getCalraVexClient().getCreditScoreDetails(
                    apiVersion, credentialsDataStore.ssn, credentialsDataStore.email2
                )
            }

            // A response without score details is reported as a server error
            result.toKtResult().mapCatching {
                // Because this throw happens inside mapCatching, it becomes Result.failure holding
                // the CalraVexException rather than propagating.
                it.toCreditScore3BDetails() ?: throw CalraVexException(message = "Server Error")
            }
        }
}
