/*
 * Wraps the recent-transactions call and passes count through unchanged.
 * CashCardRepository.fetchRecentTransactions supplies 5 when its caller gives none, and the result
 * is not cached.
 */
package app.autopay

import app.wrapper.CashCardState
import app.api.ApiCallResult
import app.wrapper.ValueWrapper
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.SecuredCardTransactionsResponse
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

internal class RecentTransactionsRequest(private val count: Int) : ApiRequest<DefaultApi, SecuredCardTransactionsResponse> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<SecuredCardTransactionsResponse, ErrorDetails>>> =
        api.getRecentTransactions(count).toSingle()
}
