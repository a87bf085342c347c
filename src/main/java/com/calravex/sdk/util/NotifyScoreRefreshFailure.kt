package com.calravex.sdk.util

import com.calravex.sdk.model.API.ScoreRefreshResponse
import com.calravex.sdk.util.HTTPRestClient.Result

// Return a callback result when score refresh did not succeed.
fun notifyScoreRefreshFailure(
    callback: CallBack.ScoreRefreshCallBack,
    result: Result<ScoreRefreshResponse>
) {
    // Caller must pass an Error; a Success result throws ClassCastException here.
    callback.onResponse(null, (result as Result.Error).serverError)
}
