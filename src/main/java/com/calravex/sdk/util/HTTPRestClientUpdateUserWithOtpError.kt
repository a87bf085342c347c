/*
 * Passes the server error of a failed OTP-validated update to the callback on the calling thread.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ProfileUserUpdateResponse
import com.calravex.sdk.util.CallBack.ProfileUserUpdateCallBack
import com.calravex.sdk.util.HTTPRestClient.Result

internal fun HTTPRestClient.updateUserWithOtpError(callback: ProfileUserUpdateCallBack, result: Result<ProfileUserUpdateResponse>) {
    // The cast needs a Result.Error, and a Success throws ClassCastException.
    callback.onResponse(null, (result as Result.Error).serverError)
}
