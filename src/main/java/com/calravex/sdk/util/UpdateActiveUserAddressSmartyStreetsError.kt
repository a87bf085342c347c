/*
 * Turns a failed address update into a callback result: a suggested address if the server error
 * carries one, otherwise the raw error.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.util.extensions.getSmartyStreetSuggestedAddress

fun updateActiveUserAddressSmartyStreetsError(
    result: HTTPRestClient.Result<EmptyResponse>,
    callback: CallBack.AddressSmartyStreetsCallback
) {
    val serverError = (result as HTTPRestClient.Result.Error).serverError
    val smartyStreetSuggestedAddress = serverError.getSmartyStreetSuggestedAddress()

    // The suggestion and the error are never both non-null.
    if (smartyStreetSuggestedAddress != null) {
        callback.onResponse(smartyStreetSuggestedAddress, null)
    } else {
        callback.onResponse(null, serverError)
    }
}
