/*
 * Calls api.promote2FA with version "v2", the session values and getDeviceID(), and returns the
 * raw Retrofit response.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.TwoFAPromoteResponse
import retrofit2.Response

internal suspend fun HTTPRestClient.twoFAPromoteResult(
    sessionId: String,
    sessionIdentifier: String
): Response<TwoFAPromoteResponse> {
    return api.promote2FA(
        "v2",
        sessionId,
        sessionIdentifier,
        getDeviceID()
    )
}
