/*
 * Reports a password reset outcome through an error-only callback, where null means success, then
 * clears the request.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.API.ResetPasswordResponse

internal fun handleForgotPasswordResetResult(
    result: HTTPRestClient.Result<ResetPasswordResponse>,
    callback: CallBack.ErrorCallback,
    request: ResetPasswordRequest
) {
    when (result) {
        is HTTPRestClient.Result.Success -> callback.onResponse(null)
        is HTTPRestClient.Result.Error -> callback.onResponse(result.serverError)
    }
    // Clearing runs on both outcomes, after the callback has returned.
    request.clear()
}
