/*
 * Reports a failed banking enrollment to the optional callback.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.BankingEnrollResponse

internal fun handleBankingEnrollError(
    callback: CallBack.BankingEnrollCallback?,
    result: HTTPRestClient.Result<BankingEnrollResponse>
) {
    // The result must be an Error; a Success makes this cast throw whenever a callback is set.
    callback?.onResponse(null, (result as HTTPRestClient.Result.Error).serverError)
}
