/*
 * Calls client.api.updateAddressSmartyStreets with "v2", both session values, the request, and
 * false where fetchAddressMfa passes isMfa.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.UpdateAddressRequest

suspend fun fetchActiveUserAddress(
    client: HTTPRestClient,
    sessionId: String,
    sessionIdentifier: String,
    request: UpdateAddressRequest
) = client.api.updateAddressSmartyStreets("v2", sessionId, sessionIdentifier, false, request)
