/*
 * Calls the client's appSubscriptions API with version "v2", both session strings and the request,
 * and returns the raw Retrofit response for the caller to inspect.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.AppSubscriptionRequest
import com.calravex.sdk.model.API.AppSubscriptionResponse
import retrofit2.Response

class PostAppSubscriptionRequestLambda(
    private val client: HTTPRestClient,
    private val sessionId: String,
    private val sessionIdentifier: String,
    private val request: AppSubscriptionRequest
) {
    suspend fun run(): Response<AppSubscriptionResponse> {
        return client.api.appSubscriptions("v2", sessionId, sessionIdentifier, request)
    }

}
