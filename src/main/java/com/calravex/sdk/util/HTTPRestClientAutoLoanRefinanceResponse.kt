/*
 * Delivers a finished refinance response to the callback, error left null.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.AutoLoanResponse

internal fun autoLoanRefinanceResponse(callback: CallBack.AutoLoanCallback,newResponse: AutoLoanResponse) {
    callback.onResponse(newResponse, null)
}
