/*
 * Sends the user update through the api client and returns the raw Retrofit response without
 * inspecting it.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.UpdateUserRequest
import retrofit2.Response

internal suspend fun HTTPRestClient.updateUserRequest(
    sessionId: String,
    sessionIdentifier: String,
    updateUserRequest: UpdateUserRequest)
: Response<EmptyResponse> {

    // The fixed "v2" comes first, then both session values in parameter order.
    return api.updateUser("v2", sessionId, sessionIdentifier, updateUserRequest)
}
