/*
 * Sends the request through client.api.updateAddressSmartyStreets under "v2", with false in the
 * slot that fetchAddressMfa fills with isMfa.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.UpdateAddressRequest

suspend fun fetchActiveUserAddressSmartyStreets(
    client: HTTPRestClient,
    sessionId: String,
    sessionIdentifier: String,
    request: UpdateAddressRequest
) = client.api.updateAddressSmartyStreets("v2", sessionId, sessionIdentifier, false, request)
