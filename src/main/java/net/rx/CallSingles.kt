/*
 * Adapts a Retrofit Call into an RxJava Single that runs on the io scheduler and reports each
 * outcome as a success value tagged with the request path. HTTP errors and caught exceptions
 * become CashCardError values, so subscribers read failures from the result.
 */
package net.rx

import app.api.ApiCallResult
import app.api.ApiError
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import network.error.ErrorDetails

fun <T> Call<T>.toSingle(): Single<ApiCallResult<CashCardState<T, ErrorDetails>>> {
    return Single.create<ApiCallResult<CashCardState<T, ErrorDetails>>> { emitCallResult(this, it) }
            .doOnDispose { cancelCall(this) }
            .subscribeOn(Schedulers.io())
}

private fun <T> emitCallResult(call: Call<T>, emitter: SingleEmitter<ApiCallResult<CashCardState<T, ErrorDetails>>>) {
    val path = call.request().url.encodedPath
    try {
        // The clone is what executes, leaving the original Call unexecuted; disposing cancels the
        // clone here and the original through doOnDispose.
        val clone = call.clone()
        emitter.setCancellable { clone.cancel() }
        val response = clone.execute()

        if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            val body = response.body() as T
            // `body` can be null for a success with an empty body, so wrap it in ValueWrapper
            emitter.onSuccess(ApiCallResult(path, ValueWrapper(body)))
        } else {
            emitter.onSuccess(ApiCallResult(path,
                    CashCardError(ApiError(response.code(), response.errorBody()?.string() ?: ""))))
        }

    } catch (ex: Exception) {
        // Code 0 and an empty body mark failures with no HTTP response; the exception is kept with
        // them.
        emitter.onSuccess(ApiCallResult(path, CashCardError(ApiError(0, "", ex))))
    }
}

private fun cancelCall(call: Call<*>) {
    call.cancel()
}
