/*
 * Implements PrefillIdentityService with one call that goes to PrefillSignUpDataSource directly,
 * not to a repository. getIdentityByUrl sends the user, session and URL request to urlIdentify and
 * converts the reply to a Kotlin Result of GetIdentityByRedirectResponse, the same model the
 * redirect lookup returns.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.GetIdentityByUrlBodyRequest
import com.calravex.util.toKtResult
import prefillsignup.PrefillSignUpDataSource
import javax.inject.Inject

class DefaultUrlIdentityUseCase @Inject constructor(
    private val dataSource: PrefillSignUpDataSource
) : PrefillIdentityService {
    override suspend fun getIdentityByUrl(
        userId: String,
        sessionId: String,
        request: GetIdentityByUrlBodyRequest
    ): Result<GetIdentityByRedirectResponse> =
        dataSource.urlIdentify(userId, sessionId, request).toKtResult()
}
