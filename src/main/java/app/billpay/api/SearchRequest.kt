/*
 * Holds one search query with its paging and runs it as a single API call.
 */
package app.billpay.api

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.BillPayeeSearchItem
import io.reactivex.Single
import java.math.BigDecimal
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * One page of bill payees whose name matches [searchTerm] (GET billpayee/search).
 */
class SearchRequest(private val searchTerm: String, private val page: Int, private val pageSize: Int) :
    ApiRequest<DefaultApi, List<BillPayeeSearchItem>> {
    /**
     * The API takes the page size first and the page number second, both as BigDecimal, so page 2
     * of size 20 is sent as (20, 2, searchTerm).
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<List<BillPayeeSearchItem>, ErrorDetails>>> =
        api.searchBillPayeeUS(BigDecimal(pageSize), BigDecimal(page), searchTerm).toSingle()
}
