/*
 * Implements ResetPasswordService by forwarding every call, with its arguments unchanged, to the
 * injected ResetPasswordRepository and passing the repository's result through toKtResult. No
 * state is kept between calls and no call order is enforced here, so any sequencing of sending an
 * OTP, validating it and resetting the password rests with callers and the repository.
 */
package com.calravex.creditbase.domain.resetpassword

import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.API.ResetPasswordSendOtpRequest
import com.calravex.sdk.model.API.ResetPasswordValidateOtpRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.util.toKtResult
import javax.inject.Inject

/**
 * The repository is the only collaborator, so the binding injected for it decides the backend of
 * every operation.
 */
class DefaultResetPasswordInteractor @Inject constructor(
    private val dataSource: ResetPasswordRepository
) : ResetPasswordService {
    override suspend fun verifyTwoFaOtp(
        userId: String,
        sessionId: String,
        request: VerifyTwoFaOtpRequest
    ) = dataSource.verifyTwoFaOtp(userId, sessionId, request).toKtResult()

    /**
     * Sends the key with the request to resetPasswordWithAnswer; resetPasswordWithToken sends the same
     * arguments to resetPasswordWithToken instead.
     */
    override suspend fun resetPasswordWithAnswer(
        userId: String,
        sessionId: String,
        key: String,
        request: ResetPasswordRequest
    ) = dataSource.resetPasswordWithAnswer(userId, sessionId, key, request).toKtResult()

    /**
     * This is the only method that takes no user or session id, and the repository call receives
     * no arguments.
     */
    override suspend fun fetchResetState() = dataSource.fetchResetPasswordState().toKtResult()
    /**
     * SMS counterpart of resetPasswordByEmail; both take the same ResetPasswordRequest.
     */
    override suspend fun resetPasswordBySms(
        userId: String,
        sessionId: String,
        request: ResetPasswordRequest
    ) = dataSource.resetPasswordBySms(userId, sessionId, request).toKtResult()

    /**
     * Sending and validating the OTP each take their own request type, so a send payload cannot be
     * passed where a validate payload is expected.
     */
    override suspend fun sendResetOtp(
        userId: String,
        sessionId: String,
        request: ResetPasswordSendOtpRequest
    ) = dataSource.sendResetOtp(userId, sessionId, request).toKtResult()

    override suspend fun validateResetOtp(
        userId: String,
        sessionId: String,
        request: ResetPasswordValidateOtpRequest
    ) = dataSource.validateResetOtp(userId, sessionId, request).toKtResult()

    override suspend fun resetPasswordWithToken(
        userId: String,
        sessionId: String,
        key: String,
        request: ResetPasswordRequest
    ) = dataSource.resetPasswordWithToken(userId, sessionId, key, request).toKtResult()

    override suspend fun resetPasswordByEmail(
        userId: String,
        sessionId: String,
        request: ResetPasswordRequest
    ) = dataSource.resetPasswordByEmail(userId, sessionId, request).toKtResult()
}
