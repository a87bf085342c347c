/*
 * Hands the client's stored purchase overview to the callback, without error.
 */
package com.calravex.sdk.util

internal fun HTTPRestClient.autoPurchaseOverviewSuccess(callback: CallBack.AutoLoanPurchaseCallback?) {
    callback?.onResponse(autoLoanPurchaseOverview!!, null)
}
