package com.calravex.creditbase.domain.prefillsignup.interactor;

import com.calravex.sdk.model.API.AuthenticatePhoneBodyRequest;

import kotlin.coroutines.Continuation;

public interface PrefillPhoneAuthenticator {
    /**
     * Authorization and userId come before the request body; the result arrives through the
     * Continuation.
     */
    Object authenticatePhone(String authorization, String userId, AuthenticatePhoneBodyRequest authenticatePhoneBodyRequest, Continuation continuation);
}
