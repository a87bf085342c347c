/*
 * Gives the callback the card, which may be null, with a null error to mark success.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.CreditCard

internal class HTTPRestClientCreditCardDetailsSuccess(private val callback: CallBack.CreditCardDetailsCallBack, private val creditCard: CreditCard?) {
    suspend operator fun invoke() = callback.onResponse(creditCard, null)
}
