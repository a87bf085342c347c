package com.calravex.creditbase.domain.prefillsignup.interactor;

import com.calravex.sdk.model.API.GetIdentityByUrlBodyRequest;

import kotlin.coroutines.Continuation;

public interface PrefillIdentityService {
    /**
     * Takes a GetIdentityByUrlBodyRequest, a different type from the redirect lookup's body.
     */
    Object getIdentityByUrl(String authorization, String userId, GetIdentityByUrlBodyRequest getIdentityByUrlBodyRequest, Continuation continuation);
}
