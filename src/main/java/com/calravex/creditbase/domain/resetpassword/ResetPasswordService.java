package com.calravex.creditbase.domain.resetpassword;

import com.calravex.sdk.model.API.ResetPasswordRequest;
import com.calravex.sdk.model.API.ResetPasswordSendOtpRequest;
import com.calravex.sdk.model.API.ResetPasswordValidateOtpRequest;
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest;

import kotlin.coroutines.Continuation;

/**
 * Service interface for password reset flows.
 */
public interface ResetPasswordService {

    /**
     * Every userId variant takes resetOrchId second and the request just before the continuation,
     * matching ResetPasswordRepository.
     */
    Object verifyTwoFaOtp(
            String userId,
            String resetOrchId,
            VerifyTwoFaOtpRequest request,
            Continuation cont);

    Object resetPasswordByEmail(
            String userId,
            String resetOrchId,
            ResetPasswordRequest request,
            Continuation cont);

    Object resetPasswordWithAnswer(
            String questionKey,
            String questionVer,
            String answer,
            ResetPasswordRequest request,
            Continuation cont);

    /**
     * Takes no identifiers, the same shape as ResetPasswordRepository.fetchResetPasswordState.
     */
    Object fetchResetState(Continuation cont);

    Object resetPasswordBySms(
            String userId,
            String resetOrchId,
            ResetPasswordRequest request,
            Continuation cont);

    Object sendResetOtp(
            String userId,
            String resetOrchId,
            ResetPasswordSendOtpRequest request,
            Continuation cont);

    Object validateResetOtp(
            String userId,
            String resetOrchId,
            ResetPasswordValidateOtpRequest request,
            Continuation cont);

    /**
     * password and confirmPassword come before resetOrchId, unlike the userId calls, where the id
     * leads.
     */
    Object resetPasswordWithToken(
            String password,
            String confirmPassword,
            String resetOrchId,
            ResetPasswordRequest request,
            Continuation cont);
}
