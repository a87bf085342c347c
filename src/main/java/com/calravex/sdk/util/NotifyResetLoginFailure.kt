package com.calravex.sdk.util

import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.util.HTTPRestClient.Result

// Report login failure while completing password reset call.
fun notifyResetLoginFailure(
    callback: CallBack.ErrorCallback,
    anonymousLoginResult: Result<LoginResponse>
) {
    // Only valid for a failed login; a Success result throws ClassCastException here.
    callback.onResponse((anonymousLoginResult as Result.Error).serverError)
}
