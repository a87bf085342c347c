/*
 * Passes a successful 2FA promote's data and a null error to the callback; an Error result makes
 * the cast throw.
 */
package com.calravex.sdk.util

import com.calravex.sdk.callback.TwoFAPromoteCallback
import com.calravex.sdk.model.TwoFAPromoteResponse

internal fun HTTPRestClient.twoFAPromoteSuccess(callback: TwoFAPromoteCallback, result: HTTPRestClient.Result<TwoFAPromoteResponse>) {
    callback.onResponse((result as HTTPRestClient.Result.Success).data, null)
}
