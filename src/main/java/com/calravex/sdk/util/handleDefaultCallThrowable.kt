/*
 * Wraps a thrown exception into a ServerError via createServerError and reports it with no result.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.ServerError

internal fun handleDefaultCallThrowable(
    callbackError: (Any?, ServerError) -> Unit,
    httpRestClient: HTTPRestClient,
    throwable: Throwable
) {
    callbackError(null, httpRestClient.createServerError(throwable))
}
