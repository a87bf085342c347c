/*
 * Reports a failed pre-approval offers request by passing null data and the result's server error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.PreApprovalCCResponse

internal fun notifyPreApprovalCCError(callback: CallBack.GetPreApprovalCCOffersCallback,
                                            result: HTTPRestClient.Result.Error) {
    callback.onResponse(null, result.serverError)
}
