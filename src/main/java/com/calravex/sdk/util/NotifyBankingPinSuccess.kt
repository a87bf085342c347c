/*
 * Passes the response token, with no error, to the callback when one is given.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.BankingEnrollResponse

fun notifyBankingPinSuccess(callback: CallBack.BankingEnrollCallback?, response: BankingEnrollResponse) {
    callback?.onResponse(
        response.token,
        null
    )
}
