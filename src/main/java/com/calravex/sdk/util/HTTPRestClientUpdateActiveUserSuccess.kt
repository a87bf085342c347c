/*
 * Passes a successful user result's data, which may be null, to the callback with no error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.User

internal fun HTTPRestClient.updateActiveUserSuccess(callback: CallBack.UserCallBack, getUserResult: HTTPRestClient.Result<User?>) {
    callback.onResponse((getUserResult as HTTPRestClient.Result.Success).data, null)
}
