/*
 * Hands a successful result's data to the subscription callback, with a null error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.AppSubscriptionResponse

class PostAppSubscriptionSuccessLambda(
    private val callback: CallBack.AppSubcriptionCallback,
    private val result: HTTPRestClient.Result<AppSubscriptionResponse>
) {
    fun run() {
        // Only valid for Success results; any other subtype makes this cast throw.
        callback.onResponse((result as HTTPRestClient.Result.Success).data, null)
    }
}
