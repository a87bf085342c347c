/*
 * Forwards the error result's server error to the error callback.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.LoginResponse

internal fun forgotPasswordErrorCallback(callback: CallBack.ErrorCallback, errorResult: HTTPRestClient.Result.Error) {
    callback.onResponse(errorResult.serverError)
}
