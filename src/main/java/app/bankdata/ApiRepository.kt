package app.bankdata

import app.network.client.StackApiClient
import app.wrapper.CashCardState
import io.reactivex.Single
import net.rx.ApiRequest
import network.error.ErrorDetails

interface ApiRepository {

    val apiRequestCreator: StackApiClient

    /**
     * Every repository sends through this one client; implementers supply only apiRequestCreator.
     */
    fun sendRequest(request: ApiRequest<*, *>) = apiRequestCreator.execute(request)

    /**
     * The same call, typed by the request's response type T, so the result can be chained with
     * mapResponse and flatMapSuccess.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> executeRequest(request: ApiRequest<*, T>): Single<CashCardState<T, ErrorDetails>> =
        apiRequestCreator.execute(request) as Single<CashCardState<T, ErrorDetails>>
}
