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
 * Fetches a single story by storyId. The identity mapRawResponse only keeps the result type.
 */
class GetTransactionApiRequest(private val storyId: String) : ApiRequest<DefaultApi, YouStory> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<YouStory, ErrorDetails>>> = api.stackStoryGetOne(storyId)
        .toSingle()
        .mapRawResponse { response -> response }
}
