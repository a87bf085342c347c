/*
 * Implements PrefillOtpService over PrefillSignUpDataSource with two OTP checks. Each takes the
 * user, the session and a request body, and turns the data source's reply into a Kotlin Result
 * through toKtResult. The checks use different request and response models, so a body built for
 * one cannot be passed to the other.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.VerifyPrefillOTPBodyRequest
import com.calravex.sdk.model.API.VerifyPrefillOTPResponse
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpResponse
import com.calravex.util.toKtResult
import prefillsignup.PrefillSignUpDataSource
import javax.inject.Inject

class DefaultValidatePrefillOtpUseCase @Inject constructor(
    private val dataSource: PrefillSignUpDataSource
) : PrefillOtpService {
    /**
     * Yields VerifyTwoFaOtpResponse, not the prefill OTP response that verifyPrefillOtp returns.
     */
    override suspend fun verifyTwoFaOtp(
        userId: String,
        sessionId: String,
        request: VerifyTwoFaOtpRequest
    ): Result<VerifyTwoFaOtpResponse> =
        dataSource.verifyOtp(userId, sessionId, request).toKtResult()

    /**
     * Calls the data source's validateOtp, not the verifyOtp call that serves verifyTwoFaOtp
     * above.
     */
    override suspend fun verifyPrefillOtp(
        userId: String,
        sessionId: String,
        request: VerifyPrefillOTPBodyRequest
    ): Result<VerifyPrefillOTPResponse> =
        dataSource.validateOtp(userId, sessionId, request).toKtResult()
}
