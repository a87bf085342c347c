/*
 * Delivers a successful OTP-validated update response to the callback at once, with no delay,
 * reload or dispatcher switch.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ProfileUserUpdateResponse
import com.calravex.sdk.util.CallBack.ProfileUserUpdateCallBack
import com.calravex.sdk.util.HTTPRestClient.Result

internal fun HTTPRestClient.updateUserWithOtpSuccess(
    callback: ProfileUserUpdateCallBack,
    result: Result<ProfileUserUpdateResponse>
) {
    // A result that is not a Success makes the cast throw.
    callback.onResponse((result as Result.Success).data, null)
}
