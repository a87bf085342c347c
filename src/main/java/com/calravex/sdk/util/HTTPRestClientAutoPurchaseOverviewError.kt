/*
 * Sends the server error, with null data, to the callback if present.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.AutoLoanResponse

internal fun autoPurchaseOverviewError(callback: CallBack.AutoLoanPurchaseCallback?, errorResult: HTTPRestClient.Result.Error) {
    callback?.onResponse(null, errorResult.serverError)
}
