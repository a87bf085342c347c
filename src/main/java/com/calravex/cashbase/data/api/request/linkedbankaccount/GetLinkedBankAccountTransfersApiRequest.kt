package com.calravex.cashbase.data.api.request.linkedbankaccount

import app.api.ApiCallResult
import app.cashback.mapRawResponse
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.LinkedBankAccountTransfers
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * The transfers between the linked bank accounts and the cash account; a null status asks for all.
 */
class GetLinkedBankAccountTransfersApiRequest(private val status: String? = null) : ApiRequest<DefaultApi, LinkedBankAccountTransfers> {
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<LinkedBankAccountTransfers, ErrorDetails>>> = api.getBankTransfers(status)
        .toSingle()
        .mapRawResponse { response -> response }
}
