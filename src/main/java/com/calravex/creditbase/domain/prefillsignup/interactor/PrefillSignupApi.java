package com.calravex.creditbase.domain.prefillsignup.interactor;

import com.calravex.sdk.model.API.LoginRequest;
import com.calravex.sdk.model.API.SignupRequest;
import com.calravex.sdk.model.API.UpdateUserRequest;

import kotlin.coroutines.Continuation;

/**
 * Every call takes the authorization string and userId first, then its request body, then the
 * Continuation that receives the result.
 */
public interface PrefillSignupApi {
    Object logIn(String authorization, String userId, LoginRequest loginRequest, Continuation continuation);

    Object signUp(String authorization, String userId, SignupRequest signupRequest, Continuation continuation);

    Object updateUser(String authorization, String userId, UpdateUserRequest updateUserRequest, Continuation continuation);
}
