/*
 * Implements PrefillSignUpDataSource by turning each prefill sign-up step into one call on the
 * client from restClient.getCalraVexClient(), wrapped in safeCall so every outcome comes back as
 * an HTTPRestClient.Result. The login-style methods build a LoginRequest from restClient's API key
 * and black box plus the shared login helpers, send it, and then clear it. Several prefill steps
 * read a test IP from CSPreferences and pass it as an extra argument, sending null when that
 * preference is null or empty. The class holds no state beyond its two injected collaborators, and
 * it enforces no call order; callers supply the session id and identifier for each step.
 */
package com.calravex.creditbase.data.prefillsignup

import com.calravex.newarch.domain.usecase.CreditCardVisibilityUseCase
import com.calravex.sdk.model.API.AuthenticatePhoneBodyRequest
import com.calravex.sdk.model.API.AuthenticatePhoneResponse
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.FinishPrefillSignUpBodyRequest
import com.calravex.sdk.model.API.FinishPrefillSignUpResponse
import com.calravex.sdk.model.API.GetIdentityByRedirectBodyRequest
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.GetIdentityByUrlBodyRequest
import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.SignupRequest
import com.calravex.sdk.model.API.SignupResponse
import com.calravex.sdk.model.API.StartPrefillSignUpRequest
import com.calravex.sdk.model.API.StartPrefillSignUpResponse
import com.calravex.sdk.model.API.UpdateAddressPrefill
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.API.UpdatePrefillEmailBodyRequest
import com.calravex.sdk.model.API.UpdateSSNRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.API.VerifyFingerprintBodyRequest
import com.calravex.sdk.model.API.VerifyFingerprintResponse
import com.calravex.sdk.model.API.VerifyPrefillOTPBodyRequest
import com.calravex.sdk.model.API.VerifyPrefillOTPResponse
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpResponse
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import com.calravex.util.CSPreferences
import com.calravex.util.getLoginAttributes
import com.calravex.util.getLoginPushNotificationObject
import prefillsignup.PrefillSignUpDataSource
import javax.inject.Inject

/**
 * Each method wraps one calraVexClient endpoint in restClient.safeCall and always passes the
 * API version "v2". Nullable ids and bodies are forwarded unchecked, so null handling is left to
 * the client.
 */
class DefaultPrefillSignUpDataSource @Inject constructor(
    private val restClient: RestClient,
    private val creditCardVisibilityUseCase: CreditCardVisibilityUseCase
) : PrefillSignUpDataSource {

    /**
     * Sets only the API key, push-notification object, black box and attributes, so email,
     * password and session identifier keep LoginRequest's defaults.
     */
    override suspend fun callAnonymousLogin(): HTTPRestClient.Result<LoginResponse> {
        val loginRequest = LoginRequest(
            apiKey = restClient.getApiKey(),
            pushNotification = getLoginPushNotificationObject(),
            blackbox = restClient.getBlackBox(),
            attributes = getLoginAttributes()
        )

        // run makes restClient the receiver, so safeCall and getCalraVexClient resolve on it.
        // login gets a null session id, the current credit-card visibility flag, and prescreen and
        // m both false.
        return restClient.run {
            safeCall {
                getCalraVexClient().login("v2", null, creditCardVisibilityUseCase.isCreditCardVisible(), prescreen = false, m = false, body = loginRequest)
            }
        }.also {
            // also runs once safeCall has produced the result, so the request is cleared only
            // after its body has been sent, and before the result reaches the caller.
            loginRequest.clear()
        }
    }

    /**
     * Same flow as callAnonymousLogin, but loginName is sent as email and loginToken as
     * sessionIdentifier. The session id argument to login stays null.
     */
    override suspend fun callSessionLogin(
        loginName: String?,
        password: String?,
        loginToken: String?
    ): HTTPRestClient.Result<LoginResponse> {
        val loginRequest = LoginRequest(
            email = loginName,
            password = password,
            sessionIdentifier = loginToken,
            apiKey = restClient.getApiKey(),
            pushNotification = getLoginPushNotificationObject(),
            blackbox = restClient.getBlackBox(),
            attributes = getLoginAttributes()
        )

        return restClient.run {
            safeCall {
                getCalraVexClient().login("v2", null, creditCardVisibilityUseCase.isCreditCardVisible(), prescreen = false, m = false, body = loginRequest)
            }
        }.also {
            loginRequest.clear()
        }
    }

    /**
     * A plain pass-through. It adds no IP argument, and its result type is EmptyResponse.
     */
    override suspend fun updateUser(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: UpdateUserRequest
    ): HTTPRestClient.Result<EmptyResponse> = restClient.run {
        safeCall {
            getCalraVexClient().updateUser("v2", sessionId, sessionIdentifier, bodyRequest)
        }
    }

    /**
     * Reaches the updatePassword endpoint with the caller's body. It takes no test IP.
     */
    override suspend fun passwordTuCall(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: UpdatePasswordRequest
    ): HTTPRestClient.Result<EmptyResponse> = restClient.run {
        safeCall {
            getCalraVexClient().updatePassword("v2", sessionId, sessionIdentifier, bodyRequest)
        }
    }

    override suspend fun startPrefillFlow(
        sessionId: String?,
        sessionIdentifier: String?,
        request: StartPrefillSignUpRequest
    ): HTTPRestClient.Result<StartPrefillSignUpResponse> {
        val ip = if (!CSPreferences.getPrefillIpTest().isNullOrEmpty()) {
            if (CSPreferences.getPrefillWifiTest()) "127.0.0.2" else CSPreferences.getPrefillIpTest()
        } else null

        return restClient.run {
            safeCall {
                // The ip value sits between sessionIdentifier and the request in
                // startPrefillSignUp's arguments.
                getCalraVexClient().startPrefillSignUp("v2",sessionId, sessionIdentifier, ip, request)
            }
        }
    }

    /**
     * Sends the address to updateAddressPrefill. setAddressError below takes the same
     * UpdateAddressPrefill body but targets a different endpoint.
     */
    override suspend fun setAddressTu(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: UpdateAddressPrefill
    ): HTTPRestClient.Result<EmptyResponse> =
        restClient.run {
            safeCall {
                getCalraVexClient().updateAddressPrefill("v2",sessionId, sessionIdentifier, bodyRequest)
            }
        }

    /**
     * Uses the two-factor verifyTwoFaOtp endpoint with no IP. validateOtp further down is the
     * prefill OTP check that does forward the test IP.
     */
    override suspend fun verifyOtp(
        sessionId: String?,
        sessionIdentifier: String?,
        request: VerifyTwoFaOtpRequest
    ): HTTPRestClient.Result<VerifyTwoFaOtpResponse> = restClient.run {
        safeCall {
            getCalraVexClient().verifyTwoFaOtp("v2", sessionId, sessionIdentifier, request)
        }
    }

    override suspend fun getUserVerifiedByRedirect(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: GetIdentityByRedirectBodyRequest
    ): HTTPRestClient.Result<GetIdentityByRedirectResponse> {
        // Only the stored IP counts here; the wifi flag used by startPrefillFlow is not consulted.
        // The preference is read twice, once for the emptiness check and once for the value.
        val ip = if (!CSPreferences.getPrefillIpTest().isNullOrEmpty()) {
            // Test IP override for prefill
            CSPreferences.getPrefillIpTest()
        } else null
        return restClient.run {
            safeCall {
                getCalraVexClient().getUserVerifiedByRedirect(
                    "v2",
                    sessionId,
                    sessionIdentifier,
                    ip,
                    bodyRequest
                )
            }
        }
    }

    /**
     * Reports an address problem through updateAddressErrorPrefill. The body type is the same one
     * setAddressTu sends.
     */
    override suspend fun setAddressError(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: UpdateAddressPrefill
    ): HTTPRestClient.Result<EmptyResponse> =
        restClient.run {
            safeCall {
                getCalraVexClient().updateAddressErrorPrefill("v2",sessionId, sessionIdentifier, bodyRequest)
            }
        }

    /**
     * Reaches the updateSSN endpoint with the caller's body and returns an EmptyResponse result.
     * It takes no test IP.
     */
    override suspend fun ssnTuCall(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: UpdateSSNRequest
    ): HTTPRestClient.Result<EmptyResponse> = restClient.run {
        safeCall {
            getCalraVexClient().updateSSN("v2", sessionId, sessionIdentifier, bodyRequest)
        }
    }

    /**
     * The test IP rule is the same as in getUserVerifiedByRedirect: the stored preference when it
     * is non-empty, otherwise null.
     */
    override suspend fun finishSignupFlow(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: FinishPrefillSignUpBodyRequest
    ): HTTPRestClient.Result<FinishPrefillSignUpResponse> {
        val ip = if (!CSPreferences.getPrefillIpTest().isNullOrEmpty()) {
            // Test IP override for prefill
            CSPreferences.getPrefillIpTest()
        } else null
        return restClient.run {
            safeCall {
                getCalraVexClient().finishPrefillSetup("v2", sessionId,sessionIdentifier, ip, bodyRequest)
            }
        }
    }

    /**
     * Starts fingerprint verification, forwarding the same optional test IP as the other prefill
     * identity steps.
     */
    override suspend fun startFingerprintVerification(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: VerifyFingerprintBodyRequest
    ): HTTPRestClient.Result<VerifyFingerprintResponse> {
        val ip = if (!CSPreferences.getPrefillIpTest().isNullOrEmpty()) {
            // Test IP override for prefill
            CSPreferences.getPrefillIpTest()
        } else null
        return restClient.run {
            safeCall {
                getCalraVexClient().startVerificationFingerprint(
                    "v2",
                    sessionId,
                    sessionIdentifier,
                    ip,
                    bodyRequest
                )
            }
        }
    }

    /**
     * Unlike the other update calls, this one returns a DefaultMessageResponse rather than an
     * EmptyResponse, and it forwards no IP.
     */
    override suspend fun updatePrefillEmail(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: UpdatePrefillEmailBodyRequest
    ): HTTPRestClient.Result<DefaultMessageResponse> =
        restClient.run {
            safeCall {
                getCalraVexClient().updatePrefillEmail("v2", sessionId, sessionIdentifier, bodyRequest)
            }
        }

    /**
     * Sends a URL-based identity body, but the result has the same GetIdentityByRedirectResponse
     * type as getUserVerifiedByRedirect, so callers can handle both alike.
     */
    override suspend fun urlIdentify(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: GetIdentityByUrlBodyRequest
    ): HTTPRestClient.Result<GetIdentityByRedirectResponse> {
        val ip = if (!CSPreferences.getPrefillIpTest().isNullOrEmpty()) {
            // Test IP override for prefill
            CSPreferences.getPrefillIpTest()
        } else null
        return restClient.run {
            safeCall {
                getCalraVexClient().getUserVerifiedByUrl(
                    "v2",
                    sessionId,
                    sessionIdentifier,
                    ip,
                    bodyRequest
                )
            }
        }
    }

    /**
     * Takes a LoginRequest the caller has already built and passes sessionId as login's session
     * argument. Unlike the two login methods above, it does not clear the request afterwards.
     */
    override suspend fun sessionsFallback(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: LoginRequest
    ): HTTPRestClient.Result<LoginResponse> {

        return restClient.run {
            safeCall {
                getCalraVexClient().login("v2", sessionId, creditCardVisibilityUseCase.isCreditCardVisible(), prescreen = false, m = false, body = bodyRequest)
            }
        }
    }

    /**
     * The IP rule is the same as in the other prefill identity steps: the stored test IP when it
     * is non-empty, otherwise null.
     */
    override suspend fun validateOtp(
        sessionId: String?, sessionIdentifier: String?, bodyRequest: VerifyPrefillOTPBodyRequest
    ): HTTPRestClient.Result<VerifyPrefillOTPResponse> {

        val ip = if (!CSPreferences.getPrefillIpTest().isNullOrEmpty()) {
            // Test IP override for prefill
            CSPreferences.getPrefillIpTest()
        } else null

        return restClient.run {
            safeCall {
                getCalraVexClient().verifyPrefillOTP(
                    "v2",
                    sessionId,
                    sessionIdentifier,
                    ip,
                    bodyRequest
                )
            }
        }
    }

    /**
     * Falls back to the signup endpoint with the caller's SignupRequest and no IP argument.
     */
    override suspend fun userFallback(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: SignupRequest
    ): HTTPRestClient.Result<SignupResponse> = restClient.run {
        safeCall {
            getCalraVexClient().signup(
                "v2",
                sessionId,
                sessionIdentifier,
                bodyRequest
            )
        }
    }

    /**
     * Forwards the optional test IP ahead of the body, in the same argument position as the other
     * prefill identity calls.
     */
    override suspend fun authenticatePhone(
        sessionId: String?,
        sessionIdentifier: String?,
        bodyRequest: AuthenticatePhoneBodyRequest
    ): HTTPRestClient.Result<AuthenticatePhoneResponse> {
        val ip = if (!CSPreferences.getPrefillIpTest().isNullOrEmpty()) {
            // Test IP override for prefill
            CSPreferences.getPrefillIpTest()
        } else null
        return restClient.run {
            safeCall {
                getCalraVexClient().authenticatePhone(
                    "v2",
                    sessionId,
                    sessionIdentifier,
                    ip,
                    bodyRequest
                )
            }
        }
    }

    private companion object
}
