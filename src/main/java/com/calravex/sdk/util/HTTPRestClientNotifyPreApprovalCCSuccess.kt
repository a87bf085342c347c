/*
 * Passes a successful result's data, possibly null, with no error to the pre-approval offers
 * callback.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.PreApprovalCCResponse

internal fun notifyPreApprovalCCSuccess(callback: CallBack.GetPreApprovalCCOffersCallback,
                                              result: HTTPRestClient.Result.Success<PreApprovalCCResponse?>) {
    callback.onResponse(result.data, null)
}
