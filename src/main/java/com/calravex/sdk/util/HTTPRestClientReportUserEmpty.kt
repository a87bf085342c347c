/*
 * Tells the callback there is neither a user nor an error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.util.CallBack.UserCallBack

internal suspend fun reportUserEmpty(callback: UserCallBack) {
    callback.onResponse(null, null)
}
