/*
 * Implements PrefillSignupService by forwarding each call straight to PrefillSignupRepository,
 * adding no logic of its own. Most methods hand back the repository's HTTPRestClient.Result
 * unchanged. Only verifyFingerprint passes its result through toKtResult to give a Kotlin Result.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.GetIdentityByRedirectBodyRequest
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.StartPrefillSignUpRequest
import com.calravex.sdk.model.API.StartPrefillSignUpResponse
import com.calravex.sdk.model.API.VerifyFingerprintBodyRequest
import com.calravex.sdk.model.API.VerifyFingerprintResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.toKtResult
import prefillsignup.PrefillSignupRepository
import javax.inject.Inject

class DefaultStartPrefillSignupFlowUseCase @Inject constructor(
    private val repository: PrefillSignupRepository
) : PrefillSignupService {

    /**
     * Takes no user or session; it calls the repository's getPrefillSignUp and returns its
     * LoginResponse result.
     */
    override suspend fun prepare(): HTTPRestClient.Result<LoginResponse> =
        repository.getPrefillSignUp()

    /**
     * Routes to repository.getIdentity, not getIdentityByRedirect, passing userId, sessionId and
     * returnUrl in that order, so the result is a LoginResponse.
     */
    override suspend fun getPrefillRedirect(
        userId: String,
        sessionId: String,
        returnUrl: String
    ): HTTPRestClient.Result<LoginResponse> =
        repository.getIdentity(userId, sessionId, returnUrl)

    /**
     * Makes the same repository.confirmFingerprint call as confirmFingerprint below. The two
     * differ only in whether callers get a Kotlin Result or the raw HTTPRestClient.Result.
     */
    override suspend fun verifyFingerprint(
        userId: String,
        sessionId: String,
        request: VerifyFingerprintBodyRequest
    ): Result<VerifyFingerprintResponse> =
        repository.confirmFingerprint(userId, sessionId, request).toKtResult()

    override suspend fun startPrefillSignUp(
        userId: String,
        sessionId: String,
        request: StartPrefillSignUpRequest
    ): HTTPRestClient.Result<StartPrefillSignUpResponse> =
        repository.startPrefillSignUp(userId, sessionId, request)

    override suspend fun getIdentityByRedirect(
        userId: String,
        sessionId: String,
        request: GetIdentityByRedirectBodyRequest
    ): HTTPRestClient.Result<GetIdentityByRedirectResponse> =
        repository.getIdentityByRedirect(userId, sessionId, request)

    override suspend fun confirmFingerprint(
        userId: String,
        sessionId: String,
        request: VerifyFingerprintBodyRequest
    ): HTTPRestClient.Result<VerifyFingerprintResponse> =
        repository.confirmFingerprint(userId, sessionId, request)
}
