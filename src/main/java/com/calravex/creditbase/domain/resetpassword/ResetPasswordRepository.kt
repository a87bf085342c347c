/*
 * Declares the suspending password reset steps: reading reset state, sending and validating an
 * OTP, verifying a two-factor OTP, and resetting by email, SMS, token or security answer. Most
 * steps take a user id and an orchestration id beside their request body. Every String argument is
 * nullable here, and every result comes wrapped in HTTPRestClient.Result.
 */
package com.calravex.creditbase.domain.resetpassword

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.ForgotPasswordOTPResponse
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.API.ResetPasswordResponse
import com.calravex.sdk.model.API.ResetPasswordSendOtpRequest
import com.calravex.sdk.model.API.ResetPasswordValidateOtpRequest
import com.calravex.sdk.model.API.ResetPasswordValidateResponse
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpResponse
import com.calravex.sdk.util.HTTPRestClient

interface ResetPasswordRepository {
    /**
     * Takes no arguments and answers with a LoginResponse.
     */
    suspend fun fetchResetPasswordState(): HTTPRestClient.Result<LoginResponse>

    suspend fun verifyTwoFaOtp(
        userId: String?,
        orchestrationId: String?,
        request: VerifyTwoFaOtpRequest,
    ): HTTPRestClient.Result<VerifyTwoFaOtpResponse>

    /**
     * The password and its confirmation travel as separate arguments beside the
     * ResetPasswordRequest body.
     */
    suspend fun resetPasswordWithToken(
        password: String?,
        confirmPassword: String?,
        orchestrationId: String?,
        request: ResetPasswordRequest,
    ): HTTPRestClient.Result<ResetPasswordValidateResponse>

    /**
     * Shares VerifyTwoFaOtpResponse with verifyTwoFaOtp but takes a
     * ResetPasswordValidateOtpRequest, so passing the other step's body does not compile.
     */
    suspend fun validateResetOtp(
        userId: String?,
        orchestrationId: String?,
        request: ResetPasswordValidateOtpRequest,
    ): HTTPRestClient.Result<VerifyTwoFaOtpResponse>

    /**
     * Email and SMS resets take the same arguments but return different types. This one returns
     * ResetPasswordResponse, while the SMS step returns ResetPasswordValidateResponse, as
     * resetPasswordWithToken does.
     */
    suspend fun resetPasswordByEmail(
        userId: String?,
        orchestrationId: String?,
        request: ResetPasswordRequest,
    ): HTTPRestClient.Result<ResetPasswordResponse>

    suspend fun resetPasswordBySms(
        userId: String?,
        orchestrationId: String?,
        request: ResetPasswordRequest,
    ): HTTPRestClient.Result<ResetPasswordValidateResponse>

    suspend fun sendResetOtp(
        userId: String?,
        orchestrationId: String?,
        request: ResetPasswordSendOtpRequest,
    ): HTTPRestClient.Result<ForgotPasswordOTPResponse>

    /**
     * The only step keyed by a security question rather than by user and orchestration ids; it
     * returns EmptyResponse.
     */
    suspend fun resetPasswordWithAnswer(
        questionKey: String?,
        questionVer: String?,
        answer: String?,
        request: ResetPasswordRequest,
    ): HTTPRestClient.Result<EmptyResponse>
}
