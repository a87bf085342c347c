package profile.fetch

import app.cashback.mapRawResponse
import com.stack.api.swagger.DefaultApi
import io.reactivex.Single
import net.rx.ApiRequest2
import net.rx.CallSingles

class RecentStoriesRepositoryImpl : ApiRequest2 {

    /**
     * Throws ClassCastException when input is not a DefaultApi.
     */
    override fun fetch(input: Any): Single<*> = fetchRecentStories(input as DefaultApi)

    fun fetchRecentStories(api: DefaultApi): Single<*> {
        val apiCall = api.stackStoryGetRecent(5, 4)
        val responseFlow = CallSingles.toSingle(apiCall)

        // A null rawResponse throws NullPointerException.
        return mapRawResponse(responseFlow) { rawResponse ->
            rawResponse!!.m1()
        }
    }

    companion object {

    }
}
