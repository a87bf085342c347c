/*
 * Passes a failed result's server error to an error callback; the cast throws if result is a
 * Success.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.LoginResponse

internal fun HTTPRestClient.sendVerificationEmailError(
    callback: CallBack.ErrorCallback,
    result: HTTPRestClient.Result<LoginResponse>
) {
    callback.onResponse((result as HTTPRestClient.Result.Error).serverError)
}
