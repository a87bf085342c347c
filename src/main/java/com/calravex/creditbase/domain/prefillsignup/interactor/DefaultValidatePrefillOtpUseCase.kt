package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.VerifyPrefillOTPBodyRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.util.toKtResult
import prefillsignup.PrefillSignUpDataSource

class DefaultValidatePrefillOtpUseCase(
    private val dataSource: PrefillSignUpDataSource
) : PrefillOtpService {
    /**
     * Yields VerifyTwoFaOtpResponse, not the prefill flow response that validateOtp returns.
     */
    override suspend fun verifyOtp(
        userId: String,
        sessionId: String,
        request: VerifyTwoFaOtpRequest
    ): Result<VerifyTwoFaOtpResponse> =
        dataSource.verifyOtp(userId, sessionId, request).toKtResult()

    /**
     * Both methods convert the data source's client result into a Kotlin Result.
     */
    override suspend fun validateOtp(
        userId: String,
        sessionId: String,
        request: VerifyPrefillOTPBodyRequest
    ): Result<PrefillAppFlowResponse> =
        dataSource.validateOtp(userId, sessionId, request).toKtResult()
}
