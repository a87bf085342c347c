/*
 * Sends the profile update through the endpoint that takes OTP validation and returns the
 * unchecked Retrofit response to the caller.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ProfileUserUpdateResponse
import com.calravex.sdk.model.API.UpdateUserRequest
import retrofit2.Response

internal suspend fun HTTPRestClient.updateUserWithOtpRequest(
    sessionId: String,
    sessionIdentifier: String,
    updateUserRequest: UpdateUserRequest
): Response<ProfileUserUpdateResponse> {
    // It takes the same arguments as the plain update, plus a trailing true flag.
    return api.updateUserWithOtpValidation("v2", sessionId, sessionIdentifier, updateUserRequest, true)
}
