/*
 * Wraps the purse-withdraw call with amount in a new Body11. Its success carries no body, which
 * CashCardRepository.withdrawFromPurse maps to true.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.Body11
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

internal class WithdrawRequest(private val amount: Double) : ApiRequest<DefaultApi, Void> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<Void, ErrorDetails>>> =
        api.purseWithdraw(Body11().amount(amount)).toSingle()
}
