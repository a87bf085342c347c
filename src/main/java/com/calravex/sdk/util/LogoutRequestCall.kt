/*
 * Sends the version-2 logout call for the given session and identifier and returns the raw
 * Retrofit response for the caller to check.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.LogoutRequest
import retrofit2.Response

internal suspend fun HTTPRestClient.requestLogout(
    sessionId: String,
    sessionIdentifier: String,
    logoutRequest: LogoutRequest,
): Response<EmptyResponse> =
    api.logout(
        version = "v2",
        sessionId = sessionId,
        sessionIdentifier = sessionIdentifier,
        body = logoutRequest,
    )
