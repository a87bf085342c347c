package com.calravex.cashbase.data.api.request.dashboard

import com.calravex.cashbase.util.mapResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.YouStory
import io.reactivex.Single
import network.ApiRequest
import network.toApiResult
import result.ApiResult
import result.NetworkError

class GetRecentTransactionsApiRequest : ApiRequest<List<YouStory>> {

    companion object {
        /**
         * These fixed limits are sent with every call. Changing them changes what the dashboard
         * receives.
         */
        private const val MAX_TRANSACTION = 5
        private const val MAX_MONTH = 4
    }

    /**
     * toList converts the generated response into the List that ApiRequest declares.
     */
    override fun createCall(api: DefaultApi): Single<ApiResult<List<YouStory>, NetworkError>> = api
        .stackStoryGetRecent(MAX_TRANSACTION, MAX_MONTH)
        .toApiResult()
        .mapResult { results ->
            results.toList()
        }
}
