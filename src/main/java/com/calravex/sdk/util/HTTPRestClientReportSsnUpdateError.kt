/*
 * Sends the callback a null user with the failed update's server error; passing anything but
 * Result.Error throws at the cast.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.util.CallBack.UserCallBack
import com.calravex.sdk.util.HTTPRestClient.Result

internal suspend fun reportSsnUpdateError(
    callback: UserCallBack,
    updatePassword: Result<EmptyResponse>
){
    callback.onResponse(
        null,
        (updatePassword as Result.Error).serverError
    )
}
