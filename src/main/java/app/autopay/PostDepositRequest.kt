/*
 * Wraps the deposit call by sending amount as the securityDepositAmount of a new Body10.
 * CashCardRepository.postDeposit returns the SecuredCardDepositResponse unchanged and updates no
 * cache.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.Body10
import com.stack.api.swagger.models.SecuredCardDepositResponse
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

internal class PostDepositRequest(private val amount: Double) : ApiRequest<DefaultApi, SecuredCardDepositResponse> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<SecuredCardDepositResponse, ErrorDetails>>> =
        api.postDeposit(Body10().securityDepositAmount(amount)).toSingle()
}
