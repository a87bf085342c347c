/*
 * Fetches a single story by its id through the DefaultApi client and wraps the raw response in the
 * shared result type.
 */
package stories

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.cashback.mapRawResponse
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.YouStory
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

class StoryByIdLoader(private val storyId: String) : ApiRequest<DefaultApi, YouStory> {

    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<YouStory, ErrorDetails>>> {
        val call = api.stackStoryGetOne(storyId)
        return call.toSingle()
                .mapRawResponse {
                    // A null response body throws NullPointerException here instead of emitting a
                    // null story.
                    it!!
                }
    }

}
