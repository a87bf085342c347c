package com.calravex.creditbase.domain.prefillsignup.interactor;

import com.calravex.sdk.model.API.VerifyPrefillOTPBodyRequest;
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest;

import kotlin.coroutines.Continuation;

public interface PrefillOtpService {
    /**
     * Prefill OTP and two-factor OTP checks use different request types, so a call with the wrong
     * body does not compile.
     */
    Object verifyPrefillOtp(String authorization, String userId, VerifyPrefillOTPBodyRequest verifyPrefillOTPBodyRequest, Continuation continuation);

    Object verifyTwoFaOtp(String authorization, String userId, VerifyTwoFaOtpRequest verifyTwoFaOtpRequest, Continuation continuation);
}
