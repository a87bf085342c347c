/*
 * Wraps one cancellation call as an ApiRequest: callApi sends the delete for the stored id through
 * the given DefaultApi and turns its response into a Single with toSingle.
 */
package app.billpay.api

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.InlineResponse200
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * Cancels the scheduled bill payment billPaymentId (DELETE bill/payment/{id}).
 */
class CancelBillPaymentRequest(private val billPaymentId: String) : ApiRequest<DefaultApi, InlineResponse200> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<InlineResponse200, ErrorDetails>>> =
        api.billPaymentIdDelete(billPaymentId).toSingle()
}
