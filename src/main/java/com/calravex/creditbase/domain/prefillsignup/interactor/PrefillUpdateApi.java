package com.calravex.creditbase.domain.prefillsignup.interactor;

import com.calravex.sdk.model.API.FinishPrefillSignUpBodyRequest;
import com.calravex.sdk.model.API.UpdateAddressPrefill;
import com.calravex.sdk.model.API.UpdatePasswordRequest;
import com.calravex.sdk.model.API.UpdateSSNRequest;

import kotlin.coroutines.Continuation;

/**
 * Same argument pattern as the other prefill APIs: authorization, userId, request body, then the
 * Continuation.
 */
public interface PrefillUpdateApi {
    Object finishPrefillSignUp(String authorization, String userId, FinishPrefillSignUpBodyRequest finishPrefillSignUpBodyRequest, Continuation continuation);

    Object updatePassword(String authorization, String userId, UpdatePasswordRequest updatePasswordRequest, Continuation continuation);

    /**
     * Primary and secondary address updates share the UpdateAddressPrefill body type, so the
     * method name alone decides which one is sent.
     */
    Object updatePrefillAddress(String authorization, String userId, UpdateAddressPrefill updateAddressPrefill, Continuation continuation);

    Object updatePrefillAddressSecondary(String authorization, String userId, UpdateAddressPrefill updateAddressPrefill, Continuation continuation);

    Object updateSsn(String authorization, String userId, UpdateSSNRequest updateSSNRequest, Continuation continuation);
}
