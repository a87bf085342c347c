/*
 * Wraps one b2c call of DefaultApi as an ApiRequest whose result carries an InlineResponse204
 * state.
 */
package app.cashprofile.api

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.Body5
import com.stack.api.swagger.models.InlineResponse204
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * Moves amount from the linked bank account accountId into the cash account (fundTransfer/B2C).
 */
class FundAccountRequest(private val accountId: String, private val amount: Double) : ApiRequest<DefaultApi, InlineResponse204> {
    /**
     * Builds a new Body5 on each call from the stored accountId and amount; amount goes through as
     * a Double with no rounding or sign check here.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<InlineResponse204, ErrorDetails>>> =
        api.b2c(Body5().accountId(accountId).amount(amount)).toSingle()
}
