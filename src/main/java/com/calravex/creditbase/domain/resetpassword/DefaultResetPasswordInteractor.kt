package com.calravex.creditbase.domain.resetpassword

import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.API.ResetPasswordSendOtpRequest
import com.calravex.sdk.model.API.ResetPasswordValidateOtpRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.util.toKtResult

/**
 * Each method passes its arguments unchanged to the repository and returns the repository reply
 * through toKtResult.
 */
class DefaultResetPasswordInteractor(
    private val dataSource: ResetPasswordRepository
) : ResetPasswordService {
    override suspend fun verifyOtp(
        userId: String,
        sessionId: String,
        request: VerifyTwoFaOtpRequest
    ): Result<Unit> = toKtResult(dataSource.verifyTwoFaOtp(userId, sessionId, request))

    /**
     * Sends the key with the request to resetPasswordWithAnswer; resetPassword sends the same
     * arguments to resetPasswordWithToken instead.
     */
    override suspend fun validateSsn(
        userId: String,
        sessionId: String,
        key: String,
        request: ResetPasswordRequest
    ): Result<Unit> = toKtResult(dataSource.resetPasswordWithAnswer(userId, sessionId, key, request))

    /**
     * The return type is inferred from toKtResult rather than declared, and this call takes no
     * user or session.
     */
    override suspend fun anonymousLogin() = toKtResult(dataSource.fetchResetPasswordState())
    /**
     * SMS counterpart of validateEmail; both take the same ResetPasswordRequest.
     */
    override suspend fun validateEmailSms(
        userId: String,
        sessionId: String,
        request: ResetPasswordRequest
    ): Result<Unit> = toKtResult(dataSource.resetPasswordBySms(userId, sessionId, request))

    override suspend fun sendOtp(
        userId: String,
        sessionId: String,
        request: ResetPasswordSendOtpRequest
    ): Result<Unit> = toKtResult(dataSource.sendResetOtp(userId, sessionId, request))

    override suspend fun validateOtp(
        userId: String,
        sessionId: String,
        request: ResetPasswordValidateOtpRequest
    ): Result<Unit> = toKtResult(dataSource.validateResetOtp(userId, sessionId, request))

    override suspend fun resetPassword(
        userId: String,
        sessionId: String,
        key: String,
        request: ResetPasswordRequest
    ): Result<Unit> = toKtResult(dataSource.resetPasswordWithToken(userId, sessionId, key, request))

    override suspend fun validateEmail(
        userId: String,
        sessionId: String,
        request: ResetPasswordRequest
    ): Result<Unit> = toKtResult(dataSource.resetPasswordByEmail(userId, sessionId, request))
}
