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
 * Fetches a single story by storyId. The identity mapResult only keeps the ApiResult type.
 */
class GetTransactionApiRequest(private val storyId: String) : ApiRequest<YouStory> {
    override fun createCall(api: DefaultApi): Single<ApiResult<YouStory, NetworkError>> = api.stackStoryGetOne(storyId)
        .toApiResult()
        .mapResult { response -> response }
}
