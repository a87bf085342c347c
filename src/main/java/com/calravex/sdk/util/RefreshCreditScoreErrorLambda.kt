/*
 * Hands an error result to the score refresh callback as null data plus its server error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ScoreRefreshResponse

class RefreshCreditScoreErrorLambda(
    private val callback: CallBack.ScoreRefreshCallBack,
    private val result: HTTPRestClient.Result<ScoreRefreshResponse>
) {
    fun run() {
        // The cast throws unless the result is an Error.
        callback.onResponse(null, (result as HTTPRestClient.Result.Error).serverError)
    }
}
