/*
 * Wraps the payment call, putting the amount and an optional source into a new Body9 and yielding
 * the payment response.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.Body9
import com.stack.api.swagger.models.SecuredCardPaymentResponse
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

internal class PaymentRequest(private val paymentAmount: Double, private val source: Body9.SourceEnum?) : ApiRequest<DefaultApi, SecuredCardPaymentResponse> {
    /**
     * this@PaymentRequest picks the constructor's source rather than Body9's own property. A null
     * source leaves that field of the fresh Body9 unset.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<SecuredCardPaymentResponse, ErrorDetails>>> =
        api.postPayment(Body9().paymentAmount(paymentAmount).apply { this@PaymentRequest.source?.let { this.source = it } }).toSingle()
}
