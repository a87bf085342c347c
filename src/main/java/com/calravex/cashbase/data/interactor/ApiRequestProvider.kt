package com.calravex.cashbase.data.interactor

import app.network.client.StackApiClient
import app.wrapper.CashCardError
import app.wrapper.ValueWrapper
import io.reactivex.Single
import net.rx.ApiRequest
import network.error.ErrorResponse2 as ApiError
import response.ApiResponse2
import response.ResultError
import response.ResultSuccess

/**
 * An interactor that sends its API requests through the client it provides, and gets each answer
 * as a success with the request's data or an error.
 */
interface ApiRequestProvider {

    fun getApiRequestCreator(): StackApiClient

    @Suppress("UNCHECKED_CAST")
    fun <T> executeRequest(request: ApiRequest<*, T>): Single<ApiResponse2<T, ApiError>> =
        getApiRequestCreator().execute(request).map { state ->
            when (state) {
                is ValueWrapper<*> -> ResultSuccess(state.value as T)
                is CashCardError -> ResultError(state.error as? ApiError ?: ApiError(state.error))
            }
        }

    fun <T> sendRequest(request: ApiRequest<*, T>): Single<ApiResponse2<T, ApiError>> = executeRequest(request)
}
