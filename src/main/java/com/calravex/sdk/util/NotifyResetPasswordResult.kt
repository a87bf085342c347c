package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.util.HTTPRestClient.Result

// Report password reset status while completing reset password call.
fun notifyResetPasswordResult(
    result: Result<EmptyResponse>,
    callback: CallBack.ErrorCallback
) {
    // The callback gets null on success, otherwise the failed call's server error.
    when (result) {
        is Result.Success -> callback.onResponse(null)
        is Result.Error -> callback.onResponse(result.serverError)
    }
}
