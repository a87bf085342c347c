/*
 * Sends updateUserRequest for the session to api.updateActiveUser with version "v2" and returns
 * the raw Retrofit response.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.UpdateUserRequest
import retrofit2.Response

internal suspend fun HTTPRestClient.updateActiveUserResult(
    sessionId: String,
    sessionIdentifier: String,
    updateUserRequest: UpdateUserRequest
): Response<EmptyResponse> {
    return api.updateActiveUser(
        "v2",
        sessionId,
        sessionIdentifier,
        updateUserRequest
    )
}
