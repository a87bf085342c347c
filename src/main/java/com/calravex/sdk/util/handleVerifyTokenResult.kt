/*
 * Forwards a token-verification result to the reset-password callback: the response data on
 * success, the server error on failure, null in the other slot.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ResetPasswordResponse

internal fun handleVerifyTokenResult(
    result: HTTPRestClient.Result<ResetPasswordResponse>,
    callback: CallBack.ResetPasswordCallback
) {
    when (result) {
        is HTTPRestClient.Result.Success -> callback.onResponse(result.data, null)
        is HTTPRestClient.Result.Error -> callback.onResponse(null, result.serverError)
    }
}
