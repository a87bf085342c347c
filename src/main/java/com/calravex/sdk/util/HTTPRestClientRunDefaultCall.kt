package com.calravex.sdk.util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Runs func and sends the outcome to one callback on the main dispatcher: a Response on success,
 * otherwise the Response or the thrown Throwable.
 */
internal suspend fun HTTPRestClient.runDefaultCall(
    func: suspend () -> Response<*>,
    callbackSucess: suspend (retrofitResponse: Response<*>) -> Unit,
    callbackError: suspend (clientResult: Any?) -> Unit
) {
    // Only func itself is caught: a callback that throws already had its outcome, and a cancelled
    // call is no server error.
    val response = try {
        func()
    } catch (ex: Throwable) {
        if (ex is CancellationException) throw ex
        withContext(Dispatchers.Main) {
            callbackError(ex)
        }
        return
    }
    response.let {
        // A successful status with a null body still counts as an error.
        if (it.isSuccessful && it.body() != null) {
            withContext(Dispatchers.Main) {
                callbackSucess(it)
            }
        } else {
            withContext(Dispatchers.Main) {
                callbackError(it)
            }
        }
    }
}
