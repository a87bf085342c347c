/*
 * Wraps the card-details call of DefaultApi as an ApiRequest that yields a ManageCardsResponse.
 * CashCardRepository.loadCardDetails runs it and caches the result.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.ManageCardsResponse
import io.reactivex.Single
import java.math.BigDecimal
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

internal class CardDetailsRequest : ApiRequest<DefaultApi, ManageCardsResponse> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<ManageCardsResponse, ErrorDetails>>> =
        api.cardDetails(BigDecimal.valueOf(2)).toSingle()
}
