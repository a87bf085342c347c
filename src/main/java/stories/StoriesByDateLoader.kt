/*
 * Builds one API request that fetches the stories from a start date through the DefaultApi client.
 * It maps the raw response into the shared result wrapper as a list.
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
import retrofit2.Call
import network.error.ErrorDetails

class StoriesByDateLoader(private val startDate: String) : ApiRequest<DefaultApi, List<YouStory>> {

    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<List<YouStory>, ErrorDetails>>> {
        // startDate is passed to the API exactly as given, with no format check here.
        val call: Call<List<YouStory>> = api.stackStoryYouGet(startDate)
        return call.toSingle()
                .mapRawResponse {
                    // A null body throws NullPointerException; toList() copies the non-null
                    // list before it is emitted.
                    it!!.toList()
                }
    }

}
