package com.calravex.cashbase.util

import io.reactivex.Single
import network.error.ErrorDetails
import response.ApiResponse2
import response.ResultError
import response.ResultSuccess

/**
 * Chains API calls that answer an [ApiResponse2]: a success's value goes through the mapper, an
 * error passes on unchanged and the mapper never runs.
 */
object RxUtils {

    @JvmStatic
    fun <T, R, E : ErrorDetails> mapSuccess(single: Single<out ApiResponse2<T, E>>, mapper: (T) -> R): Single<ApiResponse2<R, E>> =
        single.map<ApiResponse2<R, E>> { response ->
            when (response) {
                is ResultSuccess<T> -> ResultSuccess(mapper(response.value))
                is ResultError<E> -> ResultError(response.error)
            }
        }

    @JvmStatic
    fun <T, R, E : ErrorDetails> flatMapSuccess(
        single: Single<out ApiResponse2<T, E>>,
        mapper: (T) -> Single<out ApiResponse2<R, E>>
    ): Single<ApiResponse2<R, E>> =
        single.flatMap<ApiResponse2<R, E>> { response ->
            when (response) {
                is ResultSuccess<T> -> mapper(response.value).map<ApiResponse2<R, E>> { it }
                is ResultError<E> -> Single.just<ApiResponse2<R, E>>(ResultError(response.error))
            }
        }
}

/** [RxUtils.mapSuccess] in the extension form its callers chain. */
fun <T, R, E : ErrorDetails> Single<out ApiResponse2<T, E>>.mapSuccess(mapper: (T) -> R): Single<ApiResponse2<R, E>> =
    RxUtils.mapSuccess(this, mapper)
