/*
 * Exposes the card details endpoint as an ApiRequest. callApi delegates to execute, which calls
 * cardDetails and adapts the call into a Single of the wrapped ManageCardsResponse.
 */
package app.card.api

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.ManageCardsResponse
import io.reactivex.Single
import java.math.BigDecimal
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

class CardDetails : ApiRequest<DefaultApi, ManageCardsResponse> {

    override fun callApi(api: DefaultApi) = execute(api)

    fun execute(api: DefaultApi): Single<ApiCallResult<CashCardState<ManageCardsResponse, ErrorDetails>>> {
        // The argument is always the fixed value 2, and the class has no constructor input that
        // could change it.
        val call = api.cardDetails(
            BigDecimal.valueOf(2)
        )
        return call.toSingle()
    }
}
