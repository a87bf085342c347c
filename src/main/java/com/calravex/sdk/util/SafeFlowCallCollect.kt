package com.calravex.sdk.util

import com.calravex.sdk.util.HTTPRestClient.Result

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

// Wrap Flow-based API calls so exceptions from the call end as a Result.Error instead of crashing.
suspend fun <T : Any> safeFlowCallCollect(
    client: HTTPRestClient,
    func: suspend () -> Response<T>,
    collector: FlowCollector<Result<T>>
) {
    val result: Result<T> = try {
        val response = func()
        // A successful status with an empty body also becomes an error, so the !! below never
        // fails on a null body.
        if (!response.isSuccessful || response.body() == null) {
            Result.Error(client.handleResponseError(response))
        } else {
            Result.Success(response.body()!!, response.headers())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.Error(client.createServerError(e))
    }
    collector.emit(result)
}
