package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.GetIdentityByRedirectBodyRequest
import com.calravex.sdk.model.API.StartPrefillSignUpRequest
import com.calravex.sdk.model.API.VerifyFingerprintBodyRequest
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.toKtResult
import prefillsignup.PrefillSignupRepository

/**
 * Thin pass-through to the repository. Each method forwards its arguments unchanged and adds no
 * logic of its own.
 */
class DefaultStartPrefillSignupFlowUseCase(
    private val repository: PrefillSignupRepository
) : PrefillSignupService {

    override suspend fun prepare(): Result<PrepareResponse?> =
        repository.prepare()

    override suspend fun getPrefillRedirect(
        userId: String,
        sessionId: String,
        returnUrl: String
    ): Result<String> =
        repository.getPrefillRedirect(userId, sessionId, returnUrl)

    /**
     * Same repository call as confirmFingerprint, but here the client result is converted into a
     * Kotlin Result.
     */
    override suspend fun verifyFingerprint(
        userId: String,
        sessionId: String,
        request: VerifyFingerprintBodyRequest
    ): Result<PrefillAppFlowResponse> =
        repository.confirmFingerprint(userId, sessionId, request).toKtResult()

    /**
     * Unlike most calls here, this returns the response itself, not wrapped in a Result.
     */
    override suspend fun startPrefillSignUp(
        userId: String,
        sessionId: String,
        request: StartPrefillSignUpRequest
    ): PrefillAppFlowResponse =
        repository.startPrefillSignUp(userId, sessionId, request)

    override suspend fun getIdentityByRedirect(
        userId: String,
        sessionId: String,
        request: GetIdentityByRedirectBodyRequest
    ): PrefillAppFlowResponse =
        repository.getIdentityByRedirect(userId, sessionId, request)

    /**
     * Returns the HTTPRestClient result unconverted, so callers handle that type instead of a
     * Kotlin Result.
     */
    override suspend fun confirmFingerprint(
        userId: String,
        sessionId: String,
        request: VerifyFingerprintBodyRequest
    ): HTTPRestClient.Result<PrefillAppFlowResponse> =
        repository.confirmFingerprint(userId, sessionId, request)
}
