/*
 * Wraps a card PIN request so the generic ApiRequest machinery can run it: the PIN given at
 * construction is posted through DefaultApi.
 */
package app.cardpin

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.InlineResponse200
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

class CardPinRequest(
    private val cashPin: String
) : ApiRequest<DefaultApi, InlineResponse200> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<InlineResponse200, ErrorDetails>>> {
        // The call is converted into a Single of the wrapped result.
        return api.cardPinPost(cashPin).toSingle()
    }
}
