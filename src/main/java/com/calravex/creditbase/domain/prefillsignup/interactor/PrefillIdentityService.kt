/*
 * Gets the identity by URL as one suspend call: a session id, a session identifier and a request
 * body go in, and a Result comes out.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.GetIdentityByUrlBodyRequest

interface PrefillIdentityService {
    suspend fun getIdentityByUrl(sessionId: String, sessionIdentifier: String, getIdentityByUrlBodyRequest: GetIdentityByUrlBodyRequest): Result<GetIdentityByRedirectResponse>
}
