/*
 * Signals the user callback with neither a user nor an error.
 */
package com.calravex.sdk.util

internal fun HTTPRestClient.updateActiveUserEmpty(callback: CallBack.UserCallBack) {
    callback.onResponse(null, null)
}
