package com.calravex.sdk.util

import com.calravex.sdk.model.API.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HTTPRestClient {

    /**
     * sessionId must not be null; the !! throws before getUser runs. Both outcomes reach the
     * callback on the main thread.
     */
    private suspend fun validatePhoneOtp(sessionId: String?, sessionIdentifier: String?, callback: CallBack.ValidateOtpCallback, response: Any?) {
        val result = getUser(sessionId!!, sessionIdentifier)
        withContext(Dispatchers.Main) {
            when (result) {
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        callback.onResponse()
                    }
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) {
                        notifyValidateOtpError(response, callback, result)
                    }
                }
            }
        }
    }

    /**
     * result must be a Result.Error; anything else makes the cast throw ClassCastException.
     */
    private suspend fun reportTokenError(callback: CallBack.ResetPasswordCallback, result: Result<LoginResponse>) {
        withContext(Dispatchers.Main) {
            callback.onResponse(null, (result as Result.Error).serverError)
        }
    }

    /**
     * Same precondition: result must be a Result.Error.
     */
    private suspend fun reportEmailError(callback: CallBack.ErrorCallback, result: Result<LoginResponse>) {
        withContext(Dispatchers.Main) {
            callback.onResponse((result as Result.Error).serverError)
        }
    }
}
