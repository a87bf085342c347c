package net.rx

import app.api.ApiCallResult
import errors.ApiModelFactory
import errors.ErrorMapper
import io.reactivex.Single

/**
 * One call of a generated API ([A]) whose body is a [T]; the client runs [call] and maps a failed
 * result through [modelFactory].
 */
interface ApiRequest<A, T> {

    fun callApi(api: A): Single<out ApiCallResult<*>>

    /** The client holds its API untyped; a request given another API type fails with ClassCastException. */
    @Suppress("UNCHECKED_CAST")
    fun call(api: Any?): Single<ApiCallResult<*>> = callApi(api as A) as Single<ApiCallResult<*>>

    fun modelFactory(): ApiModelFactory = ErrorMapper()
}
