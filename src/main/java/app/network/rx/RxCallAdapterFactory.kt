/*
 * Lets Retrofit service methods return an Observable, Flowable, Single or Maybe of ApiResult. The
 * get method checks the declared return type and asks the next adapter in Retrofit's chain for an
 * Observable of Response over the success type. It then looks up a body converter for the error
 * type and hands both to RxResponseAdapter. Any other return type gets null, so Retrofit moves on
 * to later factories.
 */
package app.network.rx

import com.calravex.newarch.data.network.model.ApiResult
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A [CallAdapter.Factory] for Rx2 Observables that wraps the responses in [ApiResult].
 *
 * The Observable itself is created by the next call adapter in the chain.
 */
class RxCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        /**
         * The constructor is private, so this is the only way to get an instance.
         */
        fun create(): RxCallAdapterFactory {
            return RxCallAdapterFactory()
        }
    }

    /**
     * For ApiResult<A, B>, returns A as the success type and B as the error body type.
     * getParameterUpperBound resolves a wildcard such as ? extends A to its bound.
     */
    private fun splitTypeArguments(type: ParameterizedType): Pair<Type, Type> {
        val responseType = getParameterUpperBound(0, type)
        val parseErrorType = getParameterUpperBound(1, type)

        return Pair(responseType, parseErrorType)
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawObservableType = getRawType(returnType)

        val isFlowable = rawObservableType == Flowable::class.java
        val isSingle = rawObservableType == Single::class.java
        val isMaybe = rawObservableType == Maybe::class.java

        // Returning null rather than throwing lets Retrofit ask the other registered factories.
        if (rawObservableType != Observable::class.java && !isFlowable && !isSingle && !isMaybe) {
            return null
        }

        if (returnType !is ParameterizedType) {
            throw IllegalStateException(
                "$returnType must be parameterized. Raw types are not supported"
            )
        }

        // For Single<ApiResult<User, Err>>, this yields ApiResult<User, Err>.
        val nestedReturnType = getParameterUpperBound(0, returnType)

        // ApiResult type?
        if (getRawType(nestedReturnType) != ApiResult::class.java) {
            // Rx types wrapping anything other than ApiResult are left to the next factory.
            return null
        }

        if (nestedReturnType !is ParameterizedType) {
            throw IllegalStateException(
                "$nestedReturnType must be parameterized. Raw types are not supported"
            )
        }

        val (responseType, parseErrorType) = splitTypeArguments(nestedReturnType)

        // Asks for Observable<Response<A>> so the delegate emits the whole Response, not just the
        // body, which the parser needs.
        val observableType = TypeToken.getParameterized(
            Observable::class.java,
            TypeToken.getParameterized(Response::class.java, responseType).type
        )

        // Passing this as skipPast makes Retrofit search only the factories after this one, so
        // this factory is not asked again in a loop.
        @Suppress("UNCHECKED_CAST")
        val delegateAdapter: CallAdapter<Any, Observable<Response<Any>>> = retrofit.nextCallAdapter(
            this,
            observableType.type,
            annotations
        ) as CallAdapter<Any, Observable<Response<Any>>>

        // With null as skipPast, the first converter that accepts the error type is used.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(
            null,
            parseErrorType,
            annotations
        )

        return RxResponseAdapter(
            responseType = responseType,
            delegateAdapter = delegateAdapter,
            errorConverter = errorConverter,
            isFlowable = isFlowable,
            isSingle = isSingle,
            isMaybe = isMaybe
        )
    }
}
