/*
 * Runs an API request as an Rx Single and turns its raw result into either a success wrapper or an
 * error wrapper. The call is subscribed on the IO scheduler and results are observed on the
 * Android main thread. Errors without a cause are built from the HTTP status and body through the
 * request's own factory. Errors with a cause are picked by exception type instead. Subclasses
 * react through the success and failure hooks, which run before the mapped value is returned.
 */
package app.network.client

import app.api.ApiCallResult
import app.api.ApiError
import app.wrapper.CashCardError
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLPeerUnverifiedException
import net.rx.ApiRequest
import network.error.CashApplicationError
import network.error.NoConnectionError
import network.error.TimeOutError
import network.error.UnknownNetworkError
import network2.NetworkInterceptor
import network.error.ErrorDetails

abstract class BaseApiClient(protected val networkInterceptor: NetworkInterceptor, private val gson: Gson, api: Any?) {

    private val api: Any?

    companion object {}

    init {
        this.api = api
    }

    open fun execute(request: ApiRequest<*, *>): Single<CashCardState<*, ErrorDetails>> {
        // The mapping, and so both hooks, runs upstream of observeOn, so it happens before the
        // switch to the main thread.
        return request.call(api).map { rawResponse -> mapRawResponse(request, this, rawResponse) }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
    }

    private fun mapRawResponse(request: ApiRequest<*, *>, client: BaseApiClient, rawResponse: ApiCallResult<*>): CashCardState<*, ErrorDetails> {
        val creator = request.modelFactory()
        val response = rawResponse.response
        if (response is ValueWrapper<*>) {
            val value: ValueWrapper<*> = ValueWrapper(response.value)
            client.onRequestSucceeded(request, value, rawResponse.apiRequestUrlPath)
            return value
        }
        // Any response that is not a ValueWrapper is cast to CashCardError with an ApiError
        // inside. Another type throws ClassCastException, which fails the Single.
        val cashCardError: CashCardError<*> = response as CashCardError<*>
        val apiError: ApiError = cashCardError.error as ApiError
        val error2: CashCardError<*>
        val underlyingCause: Throwable? = apiError.cause
        // A null cause means a server reply exists, so the factory builds the error from
        // statusCode and errorBody with this client's Gson.
        if (underlyingCause == null) {
            error2 = CashCardError(creator.create(apiError.statusCode, apiError.errorBody, client.gson) )
        } else if (underlyingCause is SSLPeerUnverifiedException) {
            error2 = CashCardError(creator.createWithParams(UnknownNetworkError()) )
        } else if (underlyingCause is SocketTimeoutException) {
            error2 = CashCardError(creator.createWithParams(TimeOutError()) )
        } else if (underlyingCause is UnknownHostException) {
            error2 = CashCardError(creator.createWithParams(NoConnectionError()) )
        } else {
            error2 = CashCardError(creator.createWithParams(CashApplicationError(underlyingCause.toString())) )
        }
        // The failure hook sees the same error object that is returned to the subscriber.
        client.onRequestFailed(request, error2, rawResponse.apiRequestUrlPath)
        return error2
    }

    /**
     * No-op by default, so subclasses may override either hook alone.
     */
    protected open fun onRequestSucceeded(request: ApiRequest<*, *>, successResponse: ValueWrapper<*>, apiRequestUrlPath: String) {}

    protected open fun onRequestFailed(request: ApiRequest<*, *>, failResponse: CashCardError<*>, apiRequestUrlPath: String) {}

}
