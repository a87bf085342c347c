/*
 * Reports a failed user update with a null user and the result's server error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse

internal fun HTTPRestClient.updateActiveUserError(callback: CallBack.UserCallBack, result: HTTPRestClient.Result<EmptyResponse?>) {
    callback.onResponse(null, (result as HTTPRestClient.Result.Error).serverError)
}
