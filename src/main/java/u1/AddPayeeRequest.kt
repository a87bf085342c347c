/*
 * Builds the request that adds a bill payee and turns the generated API's call into a Single.
 */
package u1

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.BillPayee
import com.stack.api.swagger.models.BillPayeeRequest
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * Adds a bill payee (POST bill/payee) picked from the payee search.
 */
class AddPayeeRequest(private val id: String, private val payeeName: String, private val accountNumber: String, private val nickname: String?) : ApiRequest<DefaultApi, BillPayee> {
    /**
     * The body is filled through the builder setters: id goes in as the payeeId, and nickname may
     * be null and is passed as it is.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<BillPayee, ErrorDetails>>> =
        api.createBillPayee(BillPayeeRequest().payeeId(id).payeeName(payeeName).accountNumber(accountNumber).nickname(nickname)).toSingle()
}
