package com.calravex.cashbase.util

import io.reactivex.Single
import network.error.ErrorDetails
import response.ApiResponse2
import response.ResultError
import response.ResultSuccess

/*
 * Zipped and chained API calls that answer an [ApiResponse2]: the mapper gets the success values
 * only when every zipped response succeeded; otherwise the first error, in zip order, passes on.
 */

@Suppress("UNCHECKED_CAST")
private fun <E : ErrorDetails> firstError(vararg responses: ApiResponse2<*, E>): ApiResponse2<Nothing, E> =
    responses.first { it is ResultError<*> } as ResultError<E>

fun <A, B, E : ErrorDetails, R> combineTwo(
    single: Single<out Pair<ApiResponse2<A, E>, ApiResponse2<B, E>>>,
    mapper: (A, B) -> R
): Single<ApiResponse2<R, E>> =
    single.map<ApiResponse2<R, E>> { (first, second) ->
        if (first is ResultSuccess<A> && second is ResultSuccess<B>) ResultSuccess(mapper(first.value, second.value))
        else firstError(first, second)
    }

fun <A, B, C, E : ErrorDetails, R> combineThree(
    single: Single<out Triple<ApiResponse2<A, E>, ApiResponse2<B, E>, ApiResponse2<C, E>>>,
    mapper: (A, B, C) -> R
): Single<ApiResponse2<R, E>> =
    single.map<ApiResponse2<R, E>> { (first, second, third) ->
        if (first is ResultSuccess<A> && second is ResultSuccess<B> && third is ResultSuccess<C>) {
            ResultSuccess(mapper(first.value, second.value, third.value))
        } else {
            firstError(first, second, third)
        }
    }

/** [combineTwo] in the extension form its callers chain. */
fun <A, B, E : ErrorDetails, R> Single<out Pair<ApiResponse2<A, E>, ApiResponse2<B, E>>>.zipResults(mapper: (A, B) -> R): Single<ApiResponse2<R, E>> =
    combineTwo(this, mapper)

/** [combineThree] in the extension form its callers chain. */
fun <A, B, C, E : ErrorDetails, R> Single<out Triple<ApiResponse2<A, E>, ApiResponse2<B, E>, ApiResponse2<C, E>>>.mapLiftTriple(
    mapper: (A, B, C) -> R
): Single<ApiResponse2<R, E>> = combineThree(this, mapper)

/** [RxUtils.flatMapSuccess] in the extension form its callers chain. */
fun <T, R, E : ErrorDetails> Single<out ApiResponse2<T, E>>.flatMapSingle(mapper: (T) -> Single<out ApiResponse2<R, E>>): Single<ApiResponse2<R, E>> =
    RxUtils.flatMapSuccess(this, mapper)
