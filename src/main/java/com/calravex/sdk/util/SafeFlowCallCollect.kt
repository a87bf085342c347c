package com.calravex.sdk.util

import com.calravex.sdk.util.HTTPRestClient.Result

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

// Wrap Flow-based API calls so exceptions from the call end as a Result.Error instead of crashing.
suspend fun <T : Any> safeFlowCallCollect(
    client: HTTPRestClient,
    func: suspend () -> Response<T>,
    collector: FlowCollector<Result<T>>
) {
    // The call's outcome as HTTPRestClient.safeCall gives it; a cancellation passes through.
    collector.emit(client.safeCall(func))
}
