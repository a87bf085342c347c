/*
 * Reports a finished SSN update by passing the user, which may be null, with no error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.User
import com.calravex.sdk.util.CallBack.UserCallBack

internal suspend fun reportSsnUpdateSuccess(
    callback: UserCallBack,
    userResponse: User?
) {
    callback.onResponse(userResponse, null)
}
