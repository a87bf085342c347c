/*
 * Passes the callback a null card and the server error; the result must be an Error, or the cast
 * throws.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.CreditCard

internal class HTTPRestClientCreditCardDetailsError(
    private val callback: CallBack.CreditCardDetailsCallBack,
  private val result: HTTPRestClient.Result<CreditCard>,
) {
    suspend operator fun invoke()= callback.onResponse(null, (result as HTTPRestClient.Result.Error).serverError)
}
