/*
 * Posts hosted app data for a session through api and returns the raw Retrofit response without
 * checking it.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.PreApprovalCCResponse
import retrofit2.Response

internal suspend fun HTTPRestClient.sendHostedAppInfoResult(
    sessionId: String,
    sessionIdentifier: String,
    issuer: String,
    productId: String?,
    dictionary: Any
): Response<PreApprovalCCResponse> {
    // The version argument is always "v2"; a null productId is passed on as is.
    return api.postSendHostedAppData(
        "v2",
        sessionId,
        sessionIdentifier,
        issuer,
        productId,
        dictionary
    )
}
