/*
 * Extension operators on RxJava Single that transform the success value inside a CashCardState and
 * pass errors through unchanged. Each one switches between ValueWrapper and CashCardError: the
 * success branch runs the caller's function, and the error branch builds a new CashCardError with
 * the same error, retyped for the new result. The pair and triple variants succeed only when every
 * state is a value, and otherwise give the first error in a, b, c order. mapRawResponse does the
 * same inside an ApiCallResult and keeps its request path.
 */
package app.cashback

import app.api.ApiCallResult
import callbacks.TriFunction
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import io.reactivex.Single
import network.error.ErrorDetails

/**
 * Utility functions for working with RxJava Single objects.
 */

fun <T, E : ErrorDetails, R> Single<out CashCardState<T, E>>.flatMapSuccess(onSuccess: (t: T) -> Single<out CashCardState<R, E>>):
        Single<CashCardState<R, E>> = flatMap { response ->
    when (response) {
        is ValueWrapper -> onSuccess(response.value)
        is CashCardError -> Single.just(CashCardError(response.error))
    }
}
/**
 * Example: (ValueWrapper(1), CashCardError(e1), CashCardError(e2)) gives CashCardError(e1),
 * because b's error is checked only after a is found not to be an error; c's error is dropped.
 */
fun <A, B, C, E : ErrorDetails, R> Single<out Triple<CashCardState<A, E>, CashCardState<B, E>, CashCardState<C, E>>>.mapTriple(
    onSuccess: TriFunction<A, B, C, R>
): Single<CashCardState<R, E>> = map { triple ->
    val (aResponse, bResponse, cResponse) = triple
    when {
        aResponse is ValueWrapper && bResponse is ValueWrapper && cResponse is ValueWrapper -> {
            ValueWrapper(onSuccess.invoke(aResponse.value, bResponse.value, cResponse.value))
        }
        // This branch is reached only when at least one state is not a ValueWrapper, so the checks
        // in order pick the earliest error.
        aResponse is CashCardError -> CashCardError(aResponse.error)
        bResponse is CashCardError -> CashCardError(bResponse.error)
        cResponse is CashCardError -> CashCardError(cResponse.error)
        else -> throw IllegalStateException()
    }
}
/**
 * Unlike flatMapSuccess, the callback returns a plain value and cannot produce a CashCardError
 * itself; if it throws, the exception becomes the Single's error signal.
 */
fun <T, E : ErrorDetails, R> Single<out CashCardState<T, E>>.mapResponse(onSuccess: (t: T) -> R): Single<CashCardState<R, E>> =
    map { response ->
        when (response) {
            is ValueWrapper -> ValueWrapper(onSuccess(response.value))
            is CashCardError -> CashCardError(response.error)
        }
    }
fun <A, B, E : ErrorDetails, R> Single<out Pair<CashCardState<A, E>, CashCardState<B, E>>>.mapPairResponse(onSuccess: (a: A, b: B) -> R):
        Single<CashCardState<R, E>> = map { pair ->
    val (aResponse, bResponse) = pair
    when {
        // Both values must be present; for example (ValueWrapper(a), CashCardError(e)) falls
        // through to CashCardError(e).
        aResponse is ValueWrapper && bResponse is ValueWrapper -> {
            ValueWrapper(onSuccess(aResponse.value, bResponse.value))
        }
        aResponse is CashCardError -> CashCardError(aResponse.error)
        bResponse is CashCardError -> CashCardError(bResponse.error)
        else -> throw IllegalStateException()
    }
}
/**
 * Only the inner state is mapped; the ApiCallResult wrapper is rebuilt around the result.
 */
fun <T, R> Single<ApiCallResult<CashCardState<T, ErrorDetails>>>.mapRawResponse(onSuccess: (t: T) -> R):
        Single<ApiCallResult<CashCardState<R, ErrorDetails>>> = map { rawResponse ->
    val mappedResponse = when (val response = rawResponse.response) {
        is ValueWrapper -> ValueWrapper(onSuccess(response.value))
        is CashCardError -> CashCardError(response.error)
    }
    // Carrying apiRequestUrlPath over keeps the mapped result tied to the request it came from.
    ApiCallResult(rawResponse.apiRequestUrlPath, mappedResponse)
}
