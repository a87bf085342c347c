/*
 * Sends a banking enrollment request through the client's API service and returns the raw Retrofit
 * response unchecked.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.BankingEnrollRequest
import com.calravex.sdk.model.API.BankingEnrollResponse

import retrofit2.Response

internal suspend fun bankingEnrollResult(
    httpRestClient: HTTPRestClient,
    sessionId: String,
    sessionIdentifier: String,
    request: BankingEnrollRequest
): Response<BankingEnrollResponse> {
    // The first argument is always the fixed string "v2"; callers cannot choose it.
    return httpRestClient.api.bankingEnroll("v2", sessionId, sessionIdentifier, request)
}
