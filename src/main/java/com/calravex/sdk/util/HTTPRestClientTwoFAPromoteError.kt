/*
 * Reports a failed 2FA promote with null data and the server error; a non-Error result makes the
 * cast throw.
 */
package com.calravex.sdk.util

import com.calravex.sdk.callback.TwoFAPromoteCallback
import com.calravex.sdk.model.TwoFAPromoteResponse

internal fun HTTPRestClient.twoFAPromoteError(callback: TwoFAPromoteCallback, result: HTTPRestClient.Result<TwoFAPromoteResponse?>) {
    callback.onResponse(null, (result as HTTPRestClient.Result.Error).serverError)
}
