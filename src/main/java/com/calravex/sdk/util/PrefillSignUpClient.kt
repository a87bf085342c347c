/*
 * Declares the Retrofit calls for the prefill sign-up flow: starting sign-up, checking
 * authentication status, verifying identity, finishing setup, and fetching an arbitrary redirect
 * URL. Each versioned call puts its version argument into the path and sends two optional session
 * headers, which Retrofit leaves out when the value is null. Every function is a suspend function
 * returning a raw Response, so callers must check the HTTP status and the body themselves.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.API.AuthenticationStatusResponse
import com.calravex.sdk.model.API.FinishPrefillSignUpBodyRequest
import com.calravex.sdk.model.API.FinishPrefillSignUpResponse
import com.calravex.sdk.model.API.PrefillVerifyIdentityBodyRequest
import com.calravex.sdk.model.API.PrefillVerifyIdentityResponse
import com.calravex.sdk.model.API.StartPrefillSignUpResponse

import org.json.JSONObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface PrefillSignUpClient {

    @GET("{version}/users/prefill/auth-status")
    suspend fun getAuthenticationStatus(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
    ): Response<AuthenticationStatusResponse>

    @GET
    suspend fun prefillRedirectUrl(@Url redirectUrl: String): Response<JSONObject>

    @POST("{version}/users/prefill/verify-identity")
    suspend fun verifyUser(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body verifyIdentityBodyRequest: PrefillVerifyIdentityBodyRequest,
    ): Response<PrefillVerifyIdentityResponse>

    @POST("{version}/users/prefill/finish")
    suspend fun finishPrefillSetup(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Body verifyIdentityBodyRequest: FinishPrefillSignUpBodyRequest,
    ): Response<FinishPrefillSignUpResponse>

    /**
     * Unlike the nullable session headers, the X-Forwarded-For value is required, and the caller's
     * IP string is sent as given.
     */
    @POST("{version}/users/prefill/start")
    suspend fun startPrefillSignUp(
        @Path("version") version: String,
        @Header("X-cs-session-id") sessionId: String?,
        @Header("X-cs-session-identifier") sessionIdentifier: String?,
        @Header("X-Forwarded-For") iPString: String,
    ): Response<StartPrefillSignUpResponse>
}
