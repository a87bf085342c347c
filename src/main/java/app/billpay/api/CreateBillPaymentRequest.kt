/*
 * Carries one payment's fields and, when callApi runs, posts them through the given DefaultApi as
 * a single request turned into a Single.
 */
package app.billpay.api

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.BillPaymentPostParams
import com.stack.api.swagger.models.InlineResponse200
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails
import org.threeten.bp.OffsetDateTime

/**
 * Schedules a payment of amount to the bill payee billPayeeId, starting on startDate (POST bill/payment).
 */
class CreateBillPaymentRequest(
    private val billPayeeId: String,
    private val amount: Double,
    private val frequency: BillPaymentPostParams.FrequencyEnum,
    private val startDate: OffsetDateTime
) : ApiRequest<DefaultApi, InlineResponse200> {
    /**
     * The params are built fresh on each call from the four fields, and nothing here checks them,
     * so a zero amount or a past start date goes to the server as given.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<InlineResponse200, ErrorDetails>>> =
        api.billPaymentPost(
            BillPaymentPostParams().billPayeeId(billPayeeId).amount(amount).frequency(frequency).startDate(startDate)
        ).toSingle()
}
