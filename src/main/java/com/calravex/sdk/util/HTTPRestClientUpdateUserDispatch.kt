/*
 * Reports a reloaded user to a UserCallBack on the main dispatcher, so callers can run it from any
 * coroutine context.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.User
import com.calravex.sdk.util.CallBack.UserCallBack
import com.calravex.sdk.util.HTTPRestClient.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HTTPRestClient.updateUserDispatch(getUserResult: Result<User>, callback: UserCallBack) {
    when (getUserResult) {
        is Result.Success -> {
            // On success the reloaded user is passed with no error.
            withContext(Dispatchers.Main) { callback.onResponse(getUserResult.data, null) }
        }
        is Result.Error -> {
            // A failed reload reports neither a user nor an error, and the Error's contents are
            // dropped.
            withContext(Dispatchers.Main) { callback.onResponse(null, null) }
        }
    }
}
