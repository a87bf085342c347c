/*
 * Reports a failed login by adding a default error message to the server error, then telling the
 * callback the login failed.
 */
package com.calravex.sdk.util

import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.model.API.LoginResponse

/**
 * Callers must pass an Error result, because a Success makes the cast throw.
 */
internal fun HTTPRestClient.handleLoginError(
    result: HTTPRestClient.Result<LoginResponse>,
    loginCallback: LoginCallback,
) {
    (result as HTTPRestClient.Result.Error).let { error ->
        addDefaultErrorMessage(error.serverError, true)
        loginCallback.onResponse(null, false, error.serverError)
    }
}
