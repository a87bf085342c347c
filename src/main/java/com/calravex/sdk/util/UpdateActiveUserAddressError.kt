/*
 * Delivers a failed update's server error to the UserCallBack, with null for the user.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse

fun updateActiveUserAddressError(
    callback: CallBack.UserCallBack,
    result: HTTPRestClient.Result<EmptyResponse>
) {
    val serverError = (result as HTTPRestClient.Result.Error).serverError
    callback.onResponse(null, serverError)
}
