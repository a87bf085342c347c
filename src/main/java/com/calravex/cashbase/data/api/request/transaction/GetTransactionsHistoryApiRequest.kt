/*
 * Requests the user's story history starting at a given date and returns the results as a List
 * through mapRawResponse.
 */
package com.calravex.cashbase.data.api.request.transaction

import app.cashback.mapRawResponse
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.YouStory
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import app.api.ApiCallResult
import app.wrapper.CashCardState
import network.error.ErrorDetails

/**
 * startDate is forwarded to the API as given, so its format is not checked here.
 */
class GetTransactionsHistoryApiRequest(
    private val startDate: String,
) : ApiRequest<DefaultApi, List<YouStory>> {

    /**
     * toList converts the response collection into the declared List type.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<List<YouStory>, ErrorDetails>>> = api.stackStoryYouGet(startDate)
        .toSingle()
        .mapRawResponse { results ->
            results.toList()
        }
}
