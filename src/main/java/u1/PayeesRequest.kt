/*
 * Wraps the generated API's payee list call as a single-shot request.
 */
package u1

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.BillPayeeList
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * One page of the user's bill payees (GET bill/payee).
 */
class PayeesRequest(private val numberPerPage: Int, private val page: Int) : ApiRequest<DefaultApi, BillPayeeList> {
    /**
     * The arguments go in as page size first, then page number, in the order the fields are
     * declared.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<BillPayeeList, ErrorDetails>>> =
        api.getBillPayeeList(numberPerPage, page).toSingle()
}
