/*
 * Maps a failed Retrofit response to a ServerError via handleResponseError and passes it on with
 * no body.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ServerError

import retrofit2.Response

internal fun <T : Any> handleDefaultCallError(
    callbackError: (T?, ServerError) -> Unit,
    httpRestClient: HTTPRestClient,
    response: Response<T>
) {
    callbackError(null, httpRestClient.handleResponseError(response))
}
