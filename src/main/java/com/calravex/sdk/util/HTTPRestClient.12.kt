package com.calravex.sdk.util

import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.SendVerificationEmailRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

// Coroutine-based API calls for password reset, client configuration and email
// verification, which run a network call and then report the result on the main dispatcher.
class HTTPRestClient: RestClient {

    /**
     * Must be assigned before any call method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: CalraVexClient

    override suspend fun callForgotPasswordResetAPI(
        sessionId: String,
        sessionIdentifier: String?,
        resetPasswordRequest: ResetPasswordRequest,
        callback: CallBack.ErrorCallback
    ) {
        val callResponse = safeCall { api.forgotPasswordReset("v2", sessionId, sessionIdentifier, resetPasswordRequest) }
        // The network call completes before the switch, so the handler always gets the finished
        // response; invoking Dispatchers.Main acts as withContext, so this function resumes only
        // after the handler returns on the main thread.
        Dispatchers.Main { forgotPasswordResetResult(callResponse, callback, resetPasswordRequest) }
    }

    override suspend fun callGetClientConfigurationAPI(
        sessionId: String,
        sessionIdentifier: String,
        callback: CallBack.ClientConfigurationCallback
    ) {
        val callResponse = safeCall { api.getClientConfiguration("v2", sessionId, sessionIdentifier) }
        Dispatchers.Main { clientConfigurationResult(callResponse, callback) }
    }

    override suspend fun callVerificationEmailAPI(
        email: String,
        sessionId: String,
        sessionIdentifier: String,
        callback: CallBack.ErrorCallback
    ) {
        val request = SendVerificationEmailRequest()
        request.email = email
        val callResponse = safeCall { api.sendVerificationEmail("v2", sessionId, sessionIdentifier, request) }
        Dispatchers.Main { verificationEmailResult(callResponse, callback) }
    }

    override suspend fun callVerifyEmailAPI(
        token: String,
        sessionId: String,
        sessionIdentifier: String?,
        callback: CallBack.ErrorCallback
    ) {
        // Only this call and the password reset pass a nullable sessionIdentifier through to the
        // API.
        val callResponse = safeCall { api.verifyEmail("v2", sessionId, sessionIdentifier, token) }
        Dispatchers.Main { verifyEmailResult(callResponse, callback) }
    }
}
