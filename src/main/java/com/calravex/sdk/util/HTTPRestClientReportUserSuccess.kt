/*
 * Delivers a fetched user to the callback with no error; the result must be a Result.Success.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.User
import com.calravex.sdk.util.CallBack.UserCallBack
import com.calravex.sdk.util.HTTPRestClient.Result

internal suspend fun reportUserSuccess(
    callback: UserCallBack,
    getUserResult: Result<User>
) {
    callback.onResponse((getUserResult as Result.Success<User>).data, null)
}
