package com.calravex.creditbase.domain.prefillsignup.interactor;

import com.calravex.sdk.model.API.GetIdentityByRedirectBodyRequest;
import com.calravex.sdk.model.API.StartPrefillSignUpRequest;
import com.calravex.sdk.model.API.VerifyFingerprintBodyRequest;

import kotlin.coroutines.Continuation;

public interface PrefillSignupService {
    /**
     * confirmFingerprint and verifyFingerprint take the same body type, so the method chosen, not
     * the request, tells them apart.
     */
    Object confirmFingerprint(String authorization, String userId, VerifyFingerprintBodyRequest verifyFingerprintBodyRequest, Continuation continuation);

    Object getIdentityByRedirect(String authorization, String userId, GetIdentityByRedirectBodyRequest getIdentityByRedirectBodyRequest, Continuation continuation);

    Object getPrefillRedirect(String authorization, String userId, String redirect, Continuation continuation);

    /**
     * Unlike every other call here, prepare takes no authorization or userId.
     */
    Object prepare(Continuation continuation);

    Object startPrefillSignUp(String authorization, String userId, StartPrefillSignUpRequest startPrefillSignUpRequest, Continuation continuation);

    Object verifyFingerprint(String authorization, String userId, VerifyFingerprintBodyRequest verifyFingerprintBodyRequest, Continuation continuation);
}
