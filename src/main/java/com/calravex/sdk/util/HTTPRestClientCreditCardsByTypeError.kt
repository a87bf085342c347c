/*
 * Hands the server error from the Result held in a Ref to the credit-cards callback, with a null
 * response.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.CreditCardResponse
import kotlin.jvm.internal.Ref

private class HTTPRestClientCreditCardsByTypeError(
    private val callback: CallBack.CreditCardsCallBack,
    private val result: Ref.ObjectRef<HTTPRestClient.Result<CreditCardResponse>>
) {
    suspend fun invokeSuspend() {
        // result.element must hold a Result.Error, or the cast throws.
        callback.onResponse(null, (result.element as HTTPRestClient.Result.Error).serverError)
    }
}
