/*
 * Hands a successful result's data to the score refresh callback, with a null error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ScoreRefreshResponse

class RefreshCreditScoreSuccessLambda(
    private val callback: CallBack.ScoreRefreshCallBack,
    private val result: HTTPRestClient.Result<ScoreRefreshResponse>
) {
    fun run() {
        // The cast throws unless the result is a Success.
        callback.onResponse((result as HTTPRestClient.Result.Success).data, null)
    }
}
