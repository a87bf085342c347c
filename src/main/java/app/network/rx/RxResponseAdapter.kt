/*
 * Turns the delegate's Observable of raw Response into a stream of ApiResult values, then into the
 * Rx type the service method declared.
 */
package app.network.rx

import app.network.result.toApiResult
import app.network.result.ResponseParser
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Response
import java.lang.reflect.Type

/**
 * The RX backed [CallAdapter].
 */
class RxResponseAdapter(
    private val responseType: Type,
    private val delegateAdapter: CallAdapter<Any, *>,
    private val errorConverter: Converter<ResponseBody, *>,
    private val isFlowable: Boolean,
    private val isSingle: Boolean,
    private val isMaybe: Boolean
) :
    CallAdapter<Any, Any> {

    /**
     * The success type, A in ApiResult<A, B>, which Retrofit uses to choose the body converter.
     */
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<Any>): Any {
        @Suppress("UNCHECKED_CAST")
        val delegateObservable =
            delegateAdapter.adapt(call) as Observable<Response<Any>>

        // Each Response is parsed into an ApiResult. An upstream error becomes a single ApiResult
        // instead of ending the stream with an error, so subscribers see failures as values.
        val apiResultObservable = delegateObservable
            .flatMap { rawResponse ->
                Observable.just(
                    ResponseParser.parseResponse(rawResponse, responseType, errorConverter)
                )
            }
            .onErrorResumeNext { throwable: Throwable ->
                Observable.just(
                    throwable.toApiResult(errorConverter)
                )
            }

        // The flags are checked in this order, and the plain Observable is returned when none is
        // set. Single errors unless exactly one item is emitted, while Maybe completes empty when
        // none is.
        return when {
            isFlowable -> apiResultObservable.toFlowable(BackpressureStrategy.LATEST)
            isSingle -> apiResultObservable.singleOrError()
            isMaybe -> apiResultObservable.singleElement()
            else -> apiResultObservable
        }
    }
}
