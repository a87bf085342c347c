/*
 * Implements TellaRioDataSource by making remote calls through restClient. Each call sends the API
 * version and the ssn and email2 values read from credentialsDataStore when the call runs. Each
 * call is wrapped in safeCall and turned into a Kotlin Result by toKtResult; only
 * getTellaRioStatus triggers a follow-up getUserAPI.fetch() on success.
 */
package com.calravex.creditbase.data.tellario

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.GetPaymentsResponse
import com.calravex.sdk.model.TellaRioResponse
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import user.Fetcher
import javax.inject.Inject

class TellaRioNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
    private val getUserAPI: Fetcher,
):TellaRioDataSource {

    /**
     * Calls enrollTellaRio and returns its Result unchanged; the fetch's outcome is not returned.
     */
    override suspend fun getTellaRioStatus(): Result<TellaRioResponse> {
        return restClient.safeCall {
            restClient.getCalraVexClient().enrollTellaRio(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2
            )
        }.toKtResult().also { result ->
            // Refresh the user after a successful enrollment
            if (result.isSuccess) {
                getUserAPI.fetch()
            }
        }
    }
    /**
     * Calls authenticateTellaRio with the same three arguments.
     */
    override suspend fun optInTellaRio(): Result<TellaRioResponse> {
        return restClient.safeCall{ restClient.getCalraVexClient().authenticateTellaRio(restClient.apiVersion, credentialsDataStore.ssn, credentialsDataStore.email2) }.toKtResult()
    }
    /**
     * Calls getPaymentsTellaRio, so its Result holds a GetPaymentsResponse, not a
     * TellaRioResponse.
     */
    override suspend fun optOutTellaRio(): Result<GetPaymentsResponse> {
        return restClient.safeCall { restClient.getCalraVexClient().getPaymentsTellaRio(restClient.apiVersion, credentialsDataStore.ssn, credentialsDataStore.email2) }.toKtResult()
    }
    /**
     * Passes purpose unchanged as the fourth argument to navigateTellaRio.
     */
    override suspend fun submitRentReport(purpose: String): Result<TellaRioResponse> {
        return restClient.safeCall{ restClient.getCalraVexClient().navigateTellaRio(restClient.apiVersion, credentialsDataStore.ssn, credentialsDataStore.email2, purpose) }.toKtResult()
    }

}
