/*
 * Wraps getStatementsV2 with the limit and includeArchived that CashCardRepository.fetchStatements
 * passes in; the third argument is always 0 here. The list it yields is wrapped and cached by
 * buildStatementList.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.CreditCardStatement
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

class StatementsRequest(private val limit: Int, private val includeArchived: Boolean) : ApiRequest<DefaultApi, List<CreditCardStatement>> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<List<CreditCardStatement>, ErrorDetails>>> {
        return api.getStatementsV2(limit, includeArchived, 0).toSingle()
    }
}
