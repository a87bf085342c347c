/*
 * Runs an address update, then on success refetches the user. Existing users go through the MFA
 * address call and new users through the plain one, each wrapped in safeCall. Either outcome
 * reaches the callback on the main thread, and errors arrive with a null user.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.UpdateAddressRequest
import com.calravex.sdk.model.User
import com.calravex.sdk.util.CallBack.UserCallBack
import com.calravex.sdk.util.HTTPRestClient.Result
import com.calravex.tracking.AnalyticsManager
import com.calravex.util.extensions.shouldTrackPutAddressesError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateAddressFlow(
    isNewUser: Boolean,
    client: HTTPRestClient,
    sessionId: String,
    sessionIdentifier: String,
    updateAddressRequest: UpdateAddressRequest,
    isMFA: Boolean,
    callback: UserCallBack
) {
    val updateResult = if (!isNewUser) {
        client.safeCall { fetchAddressMfa(client, sessionId, sessionIdentifier, isMFA, updateAddressRequest) }
    } else {
        client.safeCall { fetchAddress(client, sessionId, sessionIdentifier, updateAddressRequest) }
    }
    when (updateResult) {
        is Result.Error -> {
            // Only errors that pass shouldTrackPutAddressesError are counted as signup server
            // errors, by their code.
            if (updateResult.serverError.shouldTrackPutAddressesError()) {
                AnalyticsManager.trackSignupServerError(updateResult.serverError.code)
            }

            withContext(Dispatchers.Main) { callback.onResponse(null, updateResult.serverError) }
        }

        is Result.Success -> {
            var userResponse: User? = null

            // A failed refetch is ignored, so the callback still gets a null error with a null
            // user; a null user alone does not mean the update failed.
            when (val getUserResult = client.getUser(sessionId, sessionIdentifier)) {
                is Result.Success -> userResponse = getUserResult.data
                is Result.Error -> {}
            }

            withContext(Dispatchers.Main) { callback.onResponse(userResponse, null) }
        }
    }
}
