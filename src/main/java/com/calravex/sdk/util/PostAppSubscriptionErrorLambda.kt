/*
 * Hands an error result to the subscription callback as null data plus its server error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.AppSubscriptionResponse

class PostAppSubscriptionErrorLambda(
    private val callback: CallBack.AppSubcriptionCallback,
    private val result: HTTPRestClient.Result<AppSubscriptionResponse>
) {
    fun run() {
        // Only valid for Error results; any other subtype makes this cast throw.
        callback.onResponse(null, (result as HTTPRestClient.Result.Error).serverError)
    }
}
