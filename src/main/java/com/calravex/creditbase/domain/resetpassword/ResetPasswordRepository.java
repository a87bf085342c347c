package com.calravex.creditbase.domain.resetpassword;

import com.calravex.sdk.model.API.ResetPasswordRequest;
import com.calravex.sdk.model.API.ResetPasswordSendOtpRequest;
import com.calravex.sdk.model.API.ResetPasswordValidateOtpRequest;
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest;

import kotlin.coroutines.Continuation;

/**
 * Repository interface for password reset flows.
 */
public interface ResetPasswordRepository {

    Object fetchResetPasswordState(Continuation cont);

    /**
     * userId and orchestrationId come first and the request comes last. ResetPasswordService uses
     * the same order but names the id resetOrchId.
     */
    Object verifyTwoFaOtp(
            String userId,
            String orchestrationId,
            VerifyTwoFaOtpRequest request,
            Continuation cont);

    /**
     * Takes no userId. password and confirmPassword are separate Strings, so nothing in the
     * signature makes them match.
     */
    Object resetPasswordWithToken(
            String password,
            String confirmPassword,
            String orchestrationId,
            ResetPasswordRequest request,
            Continuation cont);

    Object validateResetOtp(
            String userId,
            String orchestrationId,
            ResetPasswordValidateOtpRequest request,
            Continuation cont);

    Object resetPasswordByEmail(
            String userId,
            String orchestrationId,
            ResetPasswordRequest request,
            Continuation cont);

    Object resetPasswordBySms(
            String userId,
            String orchestrationId,
            ResetPasswordRequest request,
            Continuation cont);

    Object sendResetOtp(
            String userId,
            String orchestrationId,
            ResetPasswordSendOtpRequest request,
            Continuation cont);

    /**
     * This is the only call with neither a userId nor an orchestrationId; questionKey and
     * questionVer identify the question.
     */
    Object resetPasswordWithAnswer(
            String questionKey,
            String questionVer,
            String answer,
            ResetPasswordRequest request,
            Continuation cont);
}
