/*
 * Fetches the user's most recent stories, bounded by two fixed limits, and returns them as a List.
 */
package com.calravex.cashbase.data.api.request.dashboard

import app.cashback.mapRawResponse
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.YouStory
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import app.api.ApiCallResult
import app.wrapper.CashCardState
import network.error.ErrorDetails

class GetRecentTransactionsApiRequest : ApiRequest<DefaultApi, List<YouStory>> {

    companion object {
        /**
         * Passed as the first argument to stackStoryGetRecent.
         */
        private const val MAX_TRANSACTION = 5
        /**
         * Passed as the second argument; keep the argument order in sync with the API signature.
         */
        private const val MAX_MONTH = 4
    }

    /**
     * toList copies the response collection into a Kotlin List to match the declared result type.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<List<YouStory>, ErrorDetails>>> = api
        .stackStoryGetRecent(MAX_TRANSACTION, MAX_MONTH)
        .toSingle()
        .mapRawResponse { results ->
            results.toList()
        }
}
