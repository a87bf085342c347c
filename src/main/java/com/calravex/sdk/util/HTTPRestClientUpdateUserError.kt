/*
 * Passes the server error of a failed user update to the callback on the calling thread.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.util.CallBack.UserCallBack
import com.calravex.sdk.util.HTTPRestClient.Result

internal fun HTTPRestClient.updateUserError(callback: UserCallBack, result: Result<EmptyResponse>) {
    // The result must be a Result.Error, because a Success makes the cast throw
    // ClassCastException.
    callback.onResponse(null, (result as Result.Error).serverError)
}
