package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.util.HTTPRestClient.Result

// Report password reset status while completing SSN verification call.
fun notifyVerifySsnResult(result: Result<EmptyResponse>, callback: CallBack.ErrorCallback) {
    // A null argument tells the callback verification succeeded; otherwise it receives the server
    // error.
    when (result) {
        is Result.Success -> {
            callback.onResponse(null)
        }
        is Result.Error -> {
            callback.onResponse(result.serverError)
        }
    }
}
