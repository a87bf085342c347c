/*
 * Sends the hide for one account id through the api's bankAccountLinkedPatch call and passes on
 * the wrapped answer.
 */
package com.calravex.cashbase.data.api.request.linkedbankaccount

import app.api.ApiCallResult
import app.cashback.mapRawResponse
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * Hides the linked bank account with this id from the user's list.
 */
class HideLinkedBankAccountApiRequest(private val accountId: String) : ApiRequest<DefaultApi, Void> {
    /**
     * Void means a success carries no data; the lambda given to mapRawResponse returns each
     * response as it is.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<Void, ErrorDetails>>> = api.bankAccountLinkedPatch(accountId)
        .toSingle()
        .mapRawResponse { response -> response }
}
