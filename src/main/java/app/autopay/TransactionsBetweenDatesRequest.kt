/*
 * Wraps the date-range transactions call. Both dates are sent as LocalDate.toString(), which is
 * ISO-8601 year-month-day text, and nothing here checks that startDate comes before endDate.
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
import org.threeten.bp.LocalDate
import network.error.ErrorDetails

class TransactionsBetweenDatesRequest(private val startDate: LocalDate, private val endDate: LocalDate) : ApiRequest<DefaultApi, SecuredCardTransactionsResponse> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<SecuredCardTransactionsResponse, ErrorDetails>>> {
        return api.getTransactionsBetweenDates(startDate.toString(), endDate.toString()).toSingle()
    }
}
