package com.calravex.app.requests

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.PastBillPayments
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * One page of the user's past bill payments: page offset, limit rows per page.
 */
class PastPaymentsRequest(private val offset: Int, private val limit: Int) : ApiRequest<DefaultApi, PastBillPayments> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<PastBillPayments, ErrorDetails>>> =
        api.getPastPayments(offset, limit).toSingle()
}
