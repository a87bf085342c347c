/*
 * Sends the request through client.api.updateAddressSmartyStreets under "v2", letting the caller
 * choose isMfa, which fetchActiveUserAddress and fetchActiveUserAddressSmartyStreets fix to false.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.UpdateAddressRequest

suspend fun fetchAddressMfa(
    client: HTTPRestClient,
    sessionId: String,
    sessionIdentifier: String,
    isMfa: Boolean,
    request: UpdateAddressRequest
) = client.api.updateAddressSmartyStreets("v2", sessionId, sessionIdentifier, isMfa, request)
