/*
 * Asks for the linked accounts with a call that takes no arguments, so every instance sends the
 * same request.
 */
package com.calravex.cashbase.data.api.request.linkedbankaccount

import app.api.ApiCallResult
import app.cashback.mapRawResponse
import app.wrapper.CashCardState
import com.stack.api.swagger.DefaultApi
import com.stack.api.swagger.models.LinkedBankAccounts
import io.reactivex.Single
import net.rx.ApiRequest
import net.rx.toSingle
import network.error.ErrorDetails

/**
 * The user's linked bank accounts.
 */
class LinkedBankAccountsApiRequest : ApiRequest<DefaultApi, LinkedBankAccounts> {
    /**
     * Answers the same LinkedBankAccounts type as the balances request, but from
     * bankAccountLinkedGet; the mapRawResponse lambda returns each response as it is.
     */
    override fun callApi(api: DefaultApi): Single<ApiCallResult<CashCardState<LinkedBankAccounts, ErrorDetails>>> = api.bankAccountLinkedGet()
        .toSingle()
        .mapRawResponse { response -> response }
}
