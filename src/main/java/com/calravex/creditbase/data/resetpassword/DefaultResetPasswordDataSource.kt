/*
 * Forwards each password-reset step to the REST client's API, always with the version argument
 * "v2", and wraps every call in restClient.safeCall, returning the result that safeCall produces.
 * fetchResetPasswordState builds a login request from the client's API key and blackbox plus the
 * push-notification and attribute helpers. The other methods pass the caller's session id, session
 * identifier and request straight through. The class keeps no state of its own beyond its two
 * injected collaborators, and the caller decides the order in which the steps are called.
 */
package com.calravex.creditbase.data.resetpassword

import com.calravex.creditbase.domain.resetpassword.ResetPasswordRepository
import com.calravex.newarch.domain.usecase.CreditCardVisibilityUseCase
import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.API.ResetPasswordSendOtpRequest
import com.calravex.sdk.model.API.ResetPasswordValidateOtpRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import com.calravex.util.getLoginAttributes
import com.calravex.util.getLoginPushNotificationObject
import javax.inject.Inject

class DefaultResetPasswordDataSource @Inject constructor(
    private val restClient: RestClient,
    private val creditCardVisibilityUseCase: CreditCardVisibilityUseCase
) : ResetPasswordRepository {

    override suspend fun fetchResetPasswordState(): HTTPRestClient.Result<LoginResponse> {
        // The request is built fresh on every call because it is wiped after use.
        val loginRequest = LoginRequest(apiKey = restClient.getApiKey(),
            pushNotification = getLoginPushNotificationObject(), blackbox = restClient.getBlackBox(),
            attributes = getLoginAttributes())
        // The result is kept in a local so that the request can be cleared after the call returns
        // and before the result is handed back.
        val result = restClient.run {
            safeCall {
                // Credit card visibility is read from the use case on each call rather than
                // cached, so every fetch sends the current value.
                getCalraVexClient().login(
                    "v2",
                    null,
                    creditCardVisibilityUseCase.isCreditCardVisible(),
                    false,
                    m = false,
                    body = loginRequest
                )
            }
        }
        // The request carries sensitive data, so it is wiped once the call has returned
        loginRequest.clear()
        return result
    }

    /**
     * This and the other pass-through methods reach the client inside restClient.run, so
     * getCalraVexClient and safeCall resolve against the injected client.
     */
    override suspend fun verifyTwoFaOtp(
        sessionId: String?,
        sessionIdentifier: String?,
        request: VerifyTwoFaOtpRequest
    ) = restClient.run {
        safeCall { getCalraVexClient().verifyTwoFaOtp("v2", sessionId, sessionIdentifier, request) }
    }

    /**
     * This step, like resetPasswordWithAnswer, passes an extra token between the session
     * identifier and the request body.
     */
    override suspend fun resetPasswordWithToken(
        sessionId: String?,
        sessionIdentifier: String?,
        token: String?,
        request: ResetPasswordRequest
    ) = restClient.run {
        safeCall { getCalraVexClient().newResetPassword("v2", sessionId, sessionIdentifier, token, request) }
    }

    override suspend fun validateResetOtp(
        sessionId: String?,
        sessionIdentifier: String?,
        request: ResetPasswordValidateOtpRequest
    ) = restClient.run {
        safeCall { getCalraVexClient().passwordResetValidateOtp("v2", sessionId, sessionIdentifier, request) }
    }

    override suspend fun resetPasswordByEmail(
        sessionId: String?,
        sessionIdentifier: String?,
        request: ResetPasswordRequest
    ) = restClient.run {
        safeCall { getCalraVexClient().forgotPasswordReset("v2", sessionId, sessionIdentifier, request) }
    }

    /**
     * This matches resetPasswordByEmail in its parameters but calls the SMS endpoint.
     */
    override suspend fun resetPasswordBySms(
        sessionId: String?,
        sessionIdentifier: String?,
        request: ResetPasswordRequest
    ) = restClient.run {
        safeCall { getCalraVexClient().forgotPasswordResetSms("v2", sessionId, sessionIdentifier, request) }
    }

    override suspend fun sendResetOtp(
        sessionId: String?,
        sessionIdentifier: String?,
        request: ResetPasswordSendOtpRequest
    ) = restClient.run {
        safeCall { getCalraVexClient().forgotPasswordSendOtp("v2", sessionId, sessionIdentifier, request) }
    }

    /**
     * The same request type is sent here as in the token and email or SMS reset steps, to the
     * endpoint named for SSN verification.
     */
    override suspend fun resetPasswordWithAnswer(
        sessionId: String?,
        sessionIdentifier: String?,
        token: String?,
        request: ResetPasswordRequest
    ) = restClient.run {
        safeCall { getCalraVexClient().passwordResetVerifySSN("v2", sessionId, sessionIdentifier, token, request) }
    }

    private companion object
}
