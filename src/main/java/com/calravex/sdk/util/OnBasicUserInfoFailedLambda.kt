/*
 * Delivers a failure to the callback on the main thread, with null data and the stored error,
 * which may itself be null.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ServerError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnBasicUserInfoFailedLambda(
    private val dorbeRaCallBack: CallBack.DorbeRaAndTrendsCallBack,
    private val serverError: ServerError?
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            dorbeRaCallBack.onResponse(null, serverError)
        }
    }

}
