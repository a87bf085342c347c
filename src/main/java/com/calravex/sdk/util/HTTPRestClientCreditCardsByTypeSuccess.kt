/*
 * Gives the callback the data of a successful card-list response with a null error; a result that
 * is not a Success makes the cast throw.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.CreditCardResponse

internal class HTTPRestClientCreditCardsByTypeSuccess(
    private val callback: CallBack.CreditCardsCallBack,
    private val result: HTTPRestClient.Result<CreditCardResponse>
) {
  suspend operator fun invoke()= callback.onResponse((result as HTTPRestClient.Result.Success).data, null)
}
