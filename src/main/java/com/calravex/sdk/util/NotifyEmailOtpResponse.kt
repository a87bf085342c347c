/*
 * Reports a failed email OTP check with the OTP response's message and remaining attempts, or with
 * the user fetch's server error message when no attempt count is present.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ValidateOtpResponse
import com.calravex.sdk.model.User

fun notifyEmailOtpResponse(
    response: Any?,
    callback: CallBack.ValidateOtpCallback,
    getUserResult: HTTPRestClient.Result<User>
) {
    if ((response as ValidateOtpResponse).remainingAttempts != null) {
        callback.onResponse(
            (response).message,
            null,
            (response).remainingAttempts
        )
    } else {
        // This branch runs only when the attempt count is null, and getUserResult must then be an
        // Error.
        callback.onResponse(
            (getUserResult as HTTPRestClient.Result.Error).serverError.errorMessage,
            null,
            null
        )
    }
}
