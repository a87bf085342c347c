/*
 * Maps the verify-email result to an error-only callback: null for success, the server error
 * otherwise; the empty body is discarded.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse

internal fun handleVerifyEmailResult(
    result: HTTPRestClient.Result<EmptyResponse>,
    callback: CallBack.ErrorCallback
) {
    when (result) {
        is HTTPRestClient.Result.Success -> callback.onResponse(null)
        is HTTPRestClient.Result.Error -> callback.onResponse(result.serverError)
    }
}
