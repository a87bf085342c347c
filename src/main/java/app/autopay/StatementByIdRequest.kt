/*
 * Wraps the single-statement call and passes statementId as given, with no check for blank input.
 * The result holds the statement together with its transactions.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.CreditCardStatementWithTransactions
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

internal class StatementByIdRequest(private val statementId: String) : ApiRequest<DefaultApi, CreditCardStatementWithTransactions> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<CreditCardStatementWithTransactions, ErrorDetails>>> =
        api.getStatementById(statementId).toSingle()
}
