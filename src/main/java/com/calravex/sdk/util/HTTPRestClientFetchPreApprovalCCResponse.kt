/*
 * Fetches the pre-approval credit card response through the client's api and returns the raw
 * Retrofit Response.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.PreApprovalCCResponse
import retrofit2.Response

suspend fun HTTPRestClient.fetchPreApprovalCCResponse(sessionId: String?, sessionIdentifier: String?,
                                                             issuer: String, guaranteeBadge: Boolean)
        : Response<PreApprovalCCResponse> {
    // Passes "v2" as the version and null for the fifth argument.
    return api.getPreApprovalCCResponse("v2", sessionId, sessionIdentifier,
        issuer, null, guaranteeBadge)
}
