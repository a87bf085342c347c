package com.calravex.cashbase.data.api.request.transaction

import com.calravex.cashbase.util.mapResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.YouStory
import io.reactivex.Single
import network.ApiRequest
import network.toApiResult
import result.ApiResult
import result.NetworkError

/**
 * startDate is passed through as a string without checks, so it must already be in the format the
 * endpoint expects.
 */
class GetTransactionsHistoryApiRequest(
    private val startDate: String,
) : ApiRequest<List<YouStory>> {

    /**
     * toList converts the response into the declared List result.
     */
    override fun createCall(api: DefaultApi): Single<ApiResult<List<YouStory>, NetworkError>> = api.stackStoryYouGet(startDate)
        .toApiResult()
        .mapResult { results ->
            results.toList()
        }
}
