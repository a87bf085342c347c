/*
 * Wraps the call that opens a secured card for the given security deposit amount and yields the
 * new card. It also implements CreateCardsRequestMarker, so it can be picked out by type from
 * other ApiRequests.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import app.requests.CreateCardsRequestMarker
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.ManageCardsResponseCard
import io.reactivex.Single
import java.math.BigDecimal
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

internal class CreateSecuredCardRequest(private val securityDepositAmount: BigDecimal) :
    ApiRequest<DefaultApi, ManageCardsResponseCard>,
    CreateCardsRequestMarker {

    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<ManageCardsResponseCard, ErrorDetails>>> =
        api.createSecuredCard(securityDepositAmount).toSingle()
}
