/*
 * Deletes one linked bank account; the call returns no body, hence the Void data type.
 */
package requests

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * Removes the linked bank account [accountId] (DELETE bankAccount/linked/V2).
 */
class AccountByIdLookupRequest(private val accountId: String) : ApiRequest<DefaultApi, Void> {
    /**
     * Narrows ApiRequest's Single<out ApiCallResult<*>> to a concrete type, which call casts back.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<Void, ErrorDetails>>> =
        api.bankAccountLinkedV2Delete(accountId).toSingle()
}
