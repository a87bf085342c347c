/*
 * Fetches card PIN data as an ApiRequest. callApi delegates to execute, which calls cardPinGet and
 * converts the call into a Single.
 */
package app.card.api

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.InlineResponse2001
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

class CardPin : ApiRequest<DefaultApi, InlineResponse2001> {

    override fun callApi(api: DefaultApi) = execute(api)

    fun execute(api: DefaultApi): Single<ApiCallResult<CashCardState<InlineResponse2001, ErrorDetails>>> {
        // Both parameters are always null, so the request carries no caller-supplied values.
        val call = api.cardPinGet(
            null,
            null
        )
        return call.toSingle()
    }
}
