/*
 * Passes a successful response's body to the callback with no error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ServerError

import retrofit2.Response

internal fun <T : Any> handleDefaultCallSuccess(
    callbackSuccess: (T?, ServerError?) -> Unit,
    response: Response<T>
) {
    // A null body throws here, so call this only when a body exists.
    callbackSuccess(response.body()!!, null)
}
