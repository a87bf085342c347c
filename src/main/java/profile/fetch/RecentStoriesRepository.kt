/*
 * Requests recent stories with the fixed arguments 5 and 4 and maps the raw body into a list;
 * callApi delegates to fetchRecentStories.
 */
package profile.fetch

import app.cashback.mapRawResponse
import com.stack.api.swagger.DefaultApi
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import app.api.ApiCallResult

class RecentStoriesRepositoryImpl : ApiRequest<DefaultApi, Any> {

    override fun callApi(api: DefaultApi) = fetchRecentStories(api)

    fun fetchRecentStories(api: DefaultApi): Single<out ApiCallResult<*>> {
        val apiCall = api.stackStoryGetRecent(5, 4)
        val responseFlow = apiCall.toSingle()

        // The !! makes a null body throw NullPointerException inside the mapping.
        return responseFlow.mapRawResponse { rawResponse ->
            rawResponse!!.toList()
        }
    }

    companion object {

    }
}
