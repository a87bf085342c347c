/*
 * Reports an OTP-validated profile update after a pause and a user reload, and switches to the
 * main dispatcher for the callback.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ProfileUserUpdateResponse
import com.calravex.sdk.model.User
import com.calravex.sdk.util.CallBack.ProfileUserUpdateCallBack
import com.calravex.sdk.util.HTTPRestClient.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun HTTPRestClient.updateUserWithOtpDispatch(
    getUserResult: Result<User>,
    callback: ProfileUserUpdateCallBack,
    result: Result<ProfileUserUpdateResponse>
) {
    // Wait before reporting so the user reload reflects the email update
    delay(DELAY_UPDATE_EMAIL_TIME)
    // Only the reload outcome chooses the branch, and the update result is not checked here.
    when (getUserResult) {
        is Result.Success -> {
            // The result must be a Result.Success or the cast throws, and the callback gets the
            // update response rather than the reloaded user.
            withContext(Dispatchers.Main) { callback.onResponse((result as Result.Success).data, null) }
        }
        is Result.Error -> {
            // A failed reload reports a null response and a null error, even when the update
            // itself succeeded.
            withContext(Dispatchers.Main) { callback.onResponse(null, null) }
        }
    }
}
