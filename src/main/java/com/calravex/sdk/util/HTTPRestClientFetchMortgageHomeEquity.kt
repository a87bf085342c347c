/*
 * Requests mortgage home-equity data from the client's api, passing "v2" first, and returns the
 * raw Retrofit response.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.HomeEquityResponse
import retrofit2.Response

internal suspend fun HTTPRestClient.fetchMortgageHomeEquity(
    sessionId: String,
    sessionIdentifier: String
): Response<HomeEquityResponse> {
    return api.getMortgageHomeEquity("v2", sessionId, sessionIdentifier)
}
