/*
 * Fetches credit report data from the remote API through the RestClient, passing the API version,
 * SSN and getEmail2 value from UserPreferences into each call. The fetch and get methods wrap the
 * client call in safeCall and convert it with toKtResult. After either monthly report request,
 * refreshUserProfile runs Fetcher.fetch, fetchDorbeRa and checkHasCreditReports in that order.
 */
package com.calravex.creditbase.data.creditreports

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.GetCreditReportJsonResponse
import com.calravex.sdk.model.GetCreditReportResponse
import com.calravex.sdk.model.PurchasedCreditReportsResponse
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import user.Fetcher
import javax.inject.Inject

class CreditReportsNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
    private val getUserAPI: Fetcher
) : CreditReportsRemoteSource {

    override suspend fun fetchCreditReports(): Result<PurchasedCreditReportsResponse> {
        return restClient.safeCall {
            restClient.getCalraVexClient().getPurchasedCreditReports(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2()
            )
        }.toKtResult()
    }

    suspend fun get1BCreditReport(): Result<GetCreditReportResponse> {
        return restClient.safeCall {
            restClient.getCalraVexClient().get1BMonthlyCreditReport(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2()
            )
        }.toKtResult().also {
            // The also block runs whether the Result is a success or a failure, and the refresh
            // completes before the report is returned to the caller.
            refreshUserProfile()
        }
    }

    suspend fun get3BCreditReport(): Result<GetCreditReportResponse> {
        return restClient.safeCall {
            restClient.getCalraVexClient().getMonthlyCreditReport(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2()
            )
        }.toKtResult().also {
            refreshUserProfile()
        }
    }

    /**
     * This call is not wrapped in safeCall, so its exceptions reach the caller, and it requires a
     * non-null SSN because the !! throws NullPointerException when getSsn returns null.
     */
    suspend fun fetchDorbeRa() {
        restClient.getDorbeRaSuspend(
            false,
            credentialsDataStore.getSsn()!!,
            credentialsDataStore.getEmail2(),
            null
        )
    }

    suspend fun getCreditReportJSON(id: Int): Result<GetCreditReportJsonResponse> {
        return restClient.safeCall {
            // The id is passed through unchanged to choose which report's JSON is returned.
            restClient.getCalraVexClient().getJsonCreditReportByID(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2(),
                id
            )
        }.toKtResult()
    }

    // Reloads the user and the credit profile after a monthly report was fetched.
    private suspend fun refreshUserProfile() {
        // The user is fetched first, then fetchDorbeRa, then the credit report check.
        getUserAPI.fetch()
        fetchDorbeRa()
        restClient.checkHasCreditReports()
    }
}
