/*
 * Wraps the card activation POST as an ApiRequest. callApi delegates to execute, which sends the
 * stored card number and activation code through cardActivatePost. It then adapts that call into a
 * Single of the wrapped result.
 */
package app.card.api

import app.wrapper.CashCardState
import app.api.ApiCallResult
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.ManageCardsResponseCard
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

class ActivateCard(
    private val cardNumber: String,
    private val activationCode: String
) : ApiRequest<DefaultApi, ManageCardsResponseCard> {

    override fun callApi(api: DefaultApi) = execute(api)

    fun execute(api: DefaultApi): Single<ApiCallResult<CashCardState<ManageCardsResponseCard, ErrorDetails>>> {
        val call = api.cardActivatePost(
            cardNumber,
            activationCode
        )
        return call.toSingle()
    }
}
