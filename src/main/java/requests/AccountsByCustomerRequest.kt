/*
 * Posts one customer id and expects the customer's linked accounts, typed as LinkedBankAccounts,
 * in the answer.
 */
package requests

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.LinkedBankAccounts
import com.stack.api.swagger.models.RequestV2Body
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * Links the accounts the customer [customerId] connected at the bank (POST bankAccount/linked/V2).
 */
class AccountsByCustomerRequest(private val customerId: String) : ApiRequest<DefaultApi, LinkedBankAccounts> {
    /**
     * The id is set on a fresh RequestV2Body through its chained customerId setter, which returns
     * that body to send.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<LinkedBankAccounts, ErrorDetails>>> =
        api.bankAccountLinkedV2Post(RequestV2Body().customerId(customerId)).toSingle()
}
