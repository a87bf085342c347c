package com.calravex.app.requests

import app.api.ApiCallResult
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.FuturePayments
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * One page of the user's scheduled bill payments: page offset, limit rows per page.
 */
class FuturePaymentsRequest(private val offset: Int, private val limit: Int) : ApiRequest<DefaultApi, FuturePayments> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<FuturePayments, ErrorDetails>>> =
        api.getScheduledPayments(offset, limit).toSingle()
}
