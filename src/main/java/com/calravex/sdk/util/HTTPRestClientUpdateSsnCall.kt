/*
 * Sends the SSN update request through the client's api with a fixed "v2" argument and returns the
 * raw Retrofit response.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.UpdateSSNRequest
import retrofit2.Response

internal suspend fun HTTPRestClient.updateSsnCall(
    sessionId: String,
    sessionIdentifier: String,
    updateSSNRequest: UpdateSSNRequest
): Response<EmptyResponse> =
    api.updateSSN(
        "v2",
        sessionId,
        sessionIdentifier,
        updateSSNRequest
    )
