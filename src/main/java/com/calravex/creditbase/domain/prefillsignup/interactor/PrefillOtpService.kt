/*
 * Declares two suspend OTP checks, one for prefill and one for two-factor. Each is keyed by a
 * session id and a session identifier and answers a Result of its own response type.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.VerifyPrefillOTPBodyRequest
import com.calravex.sdk.model.API.VerifyPrefillOTPResponse
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpResponse

interface PrefillOtpService {
    suspend fun verifyPrefillOtp(sessionId: String, sessionIdentifier: String, dto: VerifyPrefillOTPBodyRequest): Result<VerifyPrefillOTPResponse>

    suspend fun verifyTwoFaOtp(sessionId: String, sessionIdentifier: String, verifyTwoFa: VerifyTwoFaOtpRequest): Result<VerifyTwoFaOtpResponse>
}
