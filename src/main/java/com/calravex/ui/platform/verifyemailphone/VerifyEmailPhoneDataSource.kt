/*
 * Forwards requests to send an OTP, check an OTP, change an email or phone, and update a user to
 * CalraVexClient, with each call wrapped in HTTPRestClient.safeCall. The class keeps no state
 * besides its two injected clients, so its methods share nothing between calls and this class
 * enforces no call order. Any sequence of sending a code and then checking it is left to the
 * caller.
 */
package com.calravex.ui.platform.verifyemailphone

import com.calravex.sdk.model.API.SendTwoFaOtpRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.API.ValidateOtpRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.sdk.util.CalraVexClient
import com.calravex.sdk.util.HTTPRestClient
import javax.inject.Inject

/**
 * Every call passes the API version "v2" and both session values unchanged, runs inside
 * httpRestClient.safeCall, and returns the HTTPRestClient.Result it gives.
 */
class VerifyEmailPhoneDataSource @Inject constructor(
    private val calraVexClient: CalraVexClient,
    private val httpRestClient: HTTPRestClient
) {

    /**
     * Sends the request to the client's verifyTwoFaOtp endpoint, not to sendTwoFaOtp, which
     * validateEmailPhone uses.
     */
    suspend fun sendOtp(
        sessionId: String,
        sessionIdentifier: String,
        request: VerifyTwoFaOtpRequest
    ) = httpRestClient.safeCall {
        calraVexClient.verifyTwoFaOtp(
            "v2",
            sessionId,
            sessionIdentifier,
            request
        )
    }

    // The fourth parameter is left at its default value
    suspend fun submitOtpForEmailChange(
        sessionId: String,
        sessionIdentifier: String,
        request: ValidateOtpRequest
    ) = httpRestClient.safeCall {
        calraVexClient.verifyChangeEmail(
            "v2",
            sessionId,
            sessionIdentifier,
            body = request
        )
    }

    // The fourth parameter is left at its default value
    suspend fun submitOtpForPhoneChange(
        sessionId: String,
        sessionIdentifier: String,
        request: ValidateOtpRequest
    ) = httpRestClient.safeCall {
        // Same call shape as submitOtpForEmailChange, but it targets verifyChangePhone.
        calraVexClient.verifyChangePhone(
            "v2",
            sessionId,
            sessionIdentifier,
            body = request
        )
    }

    suspend fun updateUserWithOtp(
        sessionId: String,
        sessionIdentifier: String,
        request: UpdateUserRequest
    ) = httpRestClient.safeCall {
        // The fifth argument is always true here, so callers cannot change it through this method.
        calraVexClient.updateUserWithOtpValidation(
            "v2",
            sessionId,
            sessionIdentifier,
            request,
            true
        )
    }

    suspend fun validateEmailPhone(
        sessionId: String,
        sessionIdentifier: String,
        request: SendTwoFaOtpRequest
    ) = httpRestClient.safeCall {
        // Forwards to sendTwoFaOtp, the endpoint that sendOtp does not call.
        calraVexClient.sendTwoFaOtp(
            "v2",
            sessionId,
            sessionIdentifier,
            request
        )
    }
}
