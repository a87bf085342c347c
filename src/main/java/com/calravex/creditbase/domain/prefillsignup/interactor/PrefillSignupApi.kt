/*
 * Declares log-in, sign-up and user update as suspend calls, each answering a Result. Log-in is
 * keyed by an app sequence and a session identifier; the other two are keyed by a session id and a
 * private id.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.SignupRequest
import com.calravex.sdk.model.API.SignupResponse
import com.calravex.sdk.model.API.UpdateUserRequest

interface PrefillSignupApi {
    suspend fun logIn(appSequence: String, sessionIdentifier: String, loginRequest: LoginRequest): Result<LoginResponse>

    suspend fun signUp(sessionId: String, privateId: String, signupRequest: SignupRequest): Result<SignupResponse>

    suspend fun updateUser(sessionId: String, privateId: String, updateUserRequest: UpdateUserRequest): Result<EmptyResponse>
}
