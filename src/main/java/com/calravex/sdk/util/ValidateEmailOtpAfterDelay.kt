/*
 * Waits the client's email-update delay, fetches the user for the session, then passes the result
 * and OTP response to handleEmailOtpResult on the main thread.
 */
package com.calravex.sdk.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun validateEmailOtpAfterDelay(
    client: HTTPRestClient,
    sessionId: String?,
    sessionIdentifier: String?,
    callback: CallBack.ValidateOtpCallback,
    response: Any?
) {
    delay(client.DELAY_UPDATE_EMAIL_TIME)
    val getUserResult = client.getUser(sessionId!!, sessionIdentifier)
    withContext(Dispatchers.Main) {
        handleEmailOtpResult(client, getUserResult, callback, response)
    }
}
