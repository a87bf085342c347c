package requests

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * Updates the linked bank account [accountId] after its bank connection was repaired
 * (PATCH bankAccount/linked/V2).
 */
class AccountByIdRequest(private val accountId: String) : ApiRequest<DefaultApi, Void> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<Void, ErrorDetails>>> =
        api.bankAccountLinkedV2Patch(accountId).toSingle()
}
