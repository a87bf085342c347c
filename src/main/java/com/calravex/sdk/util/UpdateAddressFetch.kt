/*
 * Sends the request through client.api.updateAddress with "v2" and both session values; this
 * endpoint takes no boolean.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.UpdateAddressRequest

suspend fun fetchAddress(
    client: HTTPRestClient,
    sessionId: String,
    sessionIdentifier: String,
    request: UpdateAddressRequest
) = client.api.updateAddress("v2", sessionId, sessionIdentifier, request)
