/*
 * Declares the same eight reset steps as ResetPasswordRepository, with matching request and
 * response types. Here every String argument is non-null, the orchestration id is named
 * resetOrchId, and results come in Kotlin's Result instead of HTTPRestClient.Result. Passing the
 * repository's nullable ids here therefore needs a null check first.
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

interface ResetPasswordService {
    suspend fun verifyTwoFaOtp(
        userId: String,
        resetOrchId: String,
        request: VerifyTwoFaOtpRequest,
    ): Result<VerifyTwoFaOtpResponse>

    suspend fun resetPasswordByEmail(
        userId: String,
        resetOrchId: String,
        request: ResetPasswordRequest,
    ): Result<ResetPasswordResponse>

    suspend fun resetPasswordWithAnswer(
        questionKey: String,
        questionVer: String,
        answer: String,
        request: ResetPasswordRequest,
    ): Result<EmptyResponse>

    /**
     * Named fetchResetState here, against fetchResetPasswordState in the repository.
     */
    suspend fun fetchResetState(): Result<LoginResponse>

    suspend fun resetPasswordBySms(
        userId: String,
        resetOrchId: String,
        request: ResetPasswordRequest,
    ): Result<ResetPasswordValidateResponse>

    suspend fun sendResetOtp(
        userId: String,
        resetOrchId: String,
        request: ResetPasswordSendOtpRequest,
    ): Result<ForgotPasswordOTPResponse>

    suspend fun validateResetOtp(
        userId: String,
        resetOrchId: String,
        request: ResetPasswordValidateOtpRequest,
    ): Result<VerifyTwoFaOtpResponse>

    /**
     * password and confirmPassword are two separate non-null strings. The ResetPasswordRequest
     * body still comes last, as in every other step.
     */
    suspend fun resetPasswordWithToken(
        password: String,
        confirmPassword: String,
        resetOrchId: String,
        request: ResetPasswordRequest,
    ): Result<ResetPasswordValidateResponse>
}
