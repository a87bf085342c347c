/*
 * Declares the suspend network calls of prefill sign-up, which must run inside a coroutine. Each
 * returns the rest client's Result typed to that call's response. The two login calls take no
 * session values. Every other call takes a nullable session id and identifier plus one request
 * body.
 */
package prefillsignup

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

/**
 * The prefill sign-up calls: each takes the session id and identifier of the prefill session and
 * returns the client's result of the call.
 */
interface PrefillSignUpDataSource {
    /**
     * Needs no session id, identifier or body; only this call and callSessionLogin lack the
     * session pair.
     */
    suspend fun callAnonymousLogin(): HTTPRestClient.Result<LoginResponse>

    /**
     * All three credentials are nullable, so the signature itself requires none of them.
     */
    suspend fun callSessionLogin(loginName: String?, password: String?, loginToken: String?): HTTPRestClient.Result<LoginResponse>

    /**
     * Shares EmptyResponse as its body type with passwordTuCall, setAddressTu, setAddressError and
     * ssnTuCall.
     */
    suspend fun updateUser(sessionId: String?, sessionIdentifier: String?, bodyRequest: UpdateUserRequest): HTTPRestClient.Result<EmptyResponse>

    suspend fun passwordTuCall(sessionId: String?, sessionIdentifier: String?, bodyRequest: UpdatePasswordRequest): HTTPRestClient.Result<EmptyResponse>

    suspend fun startPrefillFlow(sessionId: String?, sessionIdentifier: String?, request: StartPrefillSignUpRequest): HTTPRestClient.Result<StartPrefillSignUpResponse>

    /**
     * Takes the same UpdateAddressPrefill body as setAddressError and returns the same type, so
     * only the method chosen tells the two apart.
     */
    suspend fun setAddressTu(sessionId: String?, sessionIdentifier: String?, bodyRequest: UpdateAddressPrefill): HTTPRestClient.Result<EmptyResponse>

    /**
     * Uses the two-factor request and response types; validateOtp below uses the prefill OTP
     * types, and the two are not interchangeable.
     */
    suspend fun verifyOtp(sessionId: String?, sessionIdentifier: String?, request: VerifyTwoFaOtpRequest): HTTPRestClient.Result<VerifyTwoFaOtpResponse>

    /**
     * Returns the same GetIdentityByRedirectResponse as urlIdentify, though their request bodies
     * differ, so both results can be handled alike.
     */
    suspend fun getUserVerifiedByRedirect(sessionId: String?, sessionIdentifier: String?, bodyRequest: GetIdentityByRedirectBodyRequest): HTTPRestClient.Result<GetIdentityByRedirectResponse>

    suspend fun setAddressError(sessionId: String?, sessionIdentifier: String?, bodyRequest: UpdateAddressPrefill): HTTPRestClient.Result<EmptyResponse>

    suspend fun ssnTuCall(sessionId: String?, sessionIdentifier: String?, bodyRequest: UpdateSSNRequest): HTTPRestClient.Result<EmptyResponse>

    suspend fun finishSignupFlow(sessionId: String?, sessionIdentifier: String?, bodyRequest: FinishPrefillSignUpBodyRequest): HTTPRestClient.Result<FinishPrefillSignUpResponse>

    suspend fun startFingerprintVerification(sessionId: String?, sessionIdentifier: String?, bodyRequest: VerifyFingerprintBodyRequest): HTTPRestClient.Result<VerifyFingerprintResponse>

    /**
     * The only call here whose response type is DefaultMessageResponse.
     */
    suspend fun updatePrefillEmail(sessionId: String?, sessionIdentifier: String?, bodyRequest: UpdatePrefillEmailBodyRequest): HTTPRestClient.Result<DefaultMessageResponse>

    suspend fun urlIdentify(sessionId: String?, sessionIdentifier: String?, bodyRequest: GetIdentityByUrlBodyRequest): HTTPRestClient.Result<GetIdentityByRedirectResponse>

    /**
     * Returns LoginResponse like the two login calls, but unlike them it needs the session pair
     * and a LoginRequest body.
     */
    suspend fun sessionsFallback(sessionId: String?, sessionIdentifier: String?, bodyRequest: LoginRequest): HTTPRestClient.Result<LoginResponse>

    suspend fun validateOtp(sessionId: String?, sessionIdentifier: String?, bodyRequest: VerifyPrefillOTPBodyRequest): HTTPRestClient.Result<VerifyPrefillOTPResponse>

    /**
     * Takes a SignupRequest and returns SignupResponse, types no other call here uses.
     */
    suspend fun userFallback(sessionId: String?, sessionIdentifier: String?, bodyRequest: SignupRequest): HTTPRestClient.Result<SignupResponse>

    suspend fun authenticatePhone(sessionId: String?, sessionIdentifier: String?, bodyRequest: AuthenticatePhoneBodyRequest): HTTPRestClient.Result<AuthenticatePhoneResponse>
}
