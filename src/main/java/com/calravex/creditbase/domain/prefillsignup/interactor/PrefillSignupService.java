/*
 * Declares the prefill sign-up network calls as Kotlin suspend functions seen from Java. Each
 * method takes a trailing Continuation and returns Object, which under the coroutine convention is
 * either the result or the suspension marker. Most calls take an authorization value and a user id
 * and yield an HTTPRestClient.Result wrapping a response type.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor;

import com.calravex.sdk.model.API.GetIdentityByRedirectBodyRequest;
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse;
import com.calravex.sdk.model.API.LoginResponse;
import com.calravex.sdk.model.API.StartPrefillSignUpRequest;
import com.calravex.sdk.model.API.StartPrefillSignUpResponse;
import com.calravex.sdk.model.API.VerifyFingerprintBodyRequest;
import com.calravex.sdk.model.API.VerifyFingerprintResponse;
import com.calravex.sdk.util.HTTPRestClient;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface PrefillSignupService {
    Object confirmFingerprint(String authorization, String userId, VerifyFingerprintBodyRequest verifyFingerprintBodyRequest, Continuation<? super HTTPRestClient.Result<VerifyFingerprintResponse>> continuation);

    Object getIdentityByRedirect(String authorization, String userId, GetIdentityByRedirectBodyRequest getIdentityByRedirectBodyRequest, Continuation<? super HTTPRestClient.Result<GetIdentityByRedirectResponse>> continuation);

    Object getPrefillRedirect(String authorization, String userId, String redirect, Continuation<? super HTTPRestClient.Result<LoginResponse>> continuation);

    /**
     * Only prepare takes neither authorization nor user id. Like getPrefillRedirect, it yields a
     * LoginResponse.
     */
    Object prepare(Continuation<? super HTTPRestClient.Result<LoginResponse>> continuation);

    Object startPrefillSignUp(String authorization, String userId, StartPrefillSignUpRequest startPrefillSignUpRequest, Continuation<? super HTTPRestClient.Result<StartPrefillSignUpResponse>> continuation);

    /**
     * Takes the same request body as confirmFingerprint but yields a kotlin.Result instead of an
     * HTTPRestClient.Result, so callers must handle a different wrapper.
     */
    Object verifyFingerprint(String authorization, String userId, VerifyFingerprintBodyRequest verifyFingerprintBodyRequest, Continuation<? super Result<VerifyFingerprintResponse>> continuation);
}
