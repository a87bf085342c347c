package com.calravex.sdk.util

import com.calravex.sdk.util.HTTPRestClient.Result

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

// Wrap Flow-based API calls so exceptions always end as a Result.Error instead of crashing.
suspend fun <T : Any> safeFlowCallCollect(
    client: HTTPRestClient,
    func: suspend () -> Response<T>,
    collector: FlowCollector<Result<T>>
) {
    try {
        val response = func()
        // A successful status with an empty body also becomes an error, so the !! below never
        // fails on a null body.
        if (!response.isSuccessful || response.body() == null) {
            collector.emit(Result.Error(client.handleResponseError(response)))
        } else {
            collector.emit(Result.Success(response.body()!!, response.headers()))
        }
    } catch (e: Throwable) {
        collector.emit(Result.Error(client.createServerError(e)))
    }
}
