/*
 * Models a Retrofit call's outcome as a success with a body or one of three failures, each of
 * which implements Error so it yields a Throwable. The out variance on T and U lets a failure that
 * fixes them to Nothing stand in for any ApiResult.
 */
package com.calravex.newarch.data.network.model

import java.io.IOException
import okhttp3.Headers
import retrofit2.Response

sealed class ApiResult<out T : Any, out U : Any> {

    data class Success<T : Any>(
        val body: T,
        val headers: Headers? = null,
        val code: Int,
        val response: Response<*>
    ) : ApiResult<T, Nothing>()

    sealed interface Error {
        val error: Throwable
    }

    // Server Errors
    data class ServerError<U : Any>(
        val errorBody: U?,
        val headers: Headers? = null,
        val code: Int,
        val response: Response<*>
    ) : Error, ApiResult<Nothing, U>() {
        /**
         * This is built at construction, so a missing errorBody prints as null in the message.
         */
        override val error: IOException = IOException("ServerError: $code \n$errorBody")
    }

    // Network Errors
    data class NetworkError(
        override val error: Throwable
    ) : Error, ApiResult<Nothing, Nothing>()

    // UnExpected Errors
    data class UnknownError(
        override val error: Throwable,
        val headers: Headers? = null,
        val code: Int? = null,
        val response: Response<*>? = null
    ) : Error, ApiResult<Nothing, Nothing>()

    val isSuccessful: Boolean get() = this is Success<*>
}
