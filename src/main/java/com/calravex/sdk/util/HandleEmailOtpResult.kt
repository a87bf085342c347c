/*
 * Routes a fetched user result, switching to the main thread in each branch: on success it stores
 * the email and reports completion, and on error it reports the OTP response or the server error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleEmailOtpResult(
    client: HTTPRestClient,
    getUserResult: HTTPRestClient.Result<User>,
    callback: CallBack.ValidateOtpCallback,
    response: Any?
) {
    when (getUserResult) {
        is HTTPRestClient.Result.Success -> {
            // The callback is invoked only inside these main-dispatcher blocks, so it runs on the
            // main thread.
            withContext(Dispatchers.Main) {
                storeEmailAfterSuccess(client, getUserResult, callback)
            }
        }
        is HTTPRestClient.Result.Error -> {
            withContext(Dispatchers.Main) {
                notifyEmailOtpResponse(response, callback, getUserResult)
            }
        }
    }
}
