/*
 * Calls the api's getDorbeRa with the session values and fixed arguments, and returns the raw
 * Retrofit Response without checking its status.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.DorbeRa
import retrofit2.Response

private class HTTPRestClientDorbeRaRequest(
    private val client: HTTPRestClient,
    private val sessionId: String,
    private val sessionIdentifier: String
) {
    suspend fun invokeSuspend(): Response<DorbeRa> {
        return client.api.getDorbeRa("v2", sessionId, sessionIdentifier,
            "true", true, null)
    }
}
