/*
 * Delivers a fetched-user result to the callback on Dispatchers.Main, so callers may invoke it
 * from any coroutine context.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HTTPRestClient.updateActiveUserCallback(
    getUserResult: HTTPRestClient.Result<User?>,
    callback: CallBack.UserCallBack
) {
    // An Error is reported like an empty response, with a null user and a null error, so its
    // server error never reaches the callback.
    when (getUserResult) {
        is HTTPRestClient.Result.Success -> {
            withContext(Dispatchers.Main) {
                updateActiveUserSuccess(callback, getUserResult)
            }
        }
        is HTTPRestClient.Result.Error -> {
            withContext(Dispatchers.Main) {
                updateActiveUserEmpty(callback)
            }
        }
    }
}
