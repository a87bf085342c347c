/*
 * Declares the prefill sign-up steps as suspend calls returning the rest client's Result. Every
 * step except getPrefillSignUp takes a non-null application id and token. Two default methods only
 * rename existing steps and add no work of their own, so an implementation overrides just the
 * abstract ones.
 */
package prefillsignup

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.FinishPrefillSignUpBodyRequest
import com.calravex.sdk.model.API.FinishPrefillSignUpResponse
import com.calravex.sdk.model.API.GetIdentityByRedirectBodyRequest
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.StartPrefillSignUpRequest
import com.calravex.sdk.model.API.StartPrefillSignUpResponse
import com.calravex.sdk.model.API.UpdateAddressPrefill
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.API.UpdateSSNRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.API.VerifyFingerprintBodyRequest
import com.calravex.sdk.model.API.VerifyFingerprintResponse
import com.calravex.sdk.util.HTTPRestClient

/**
 * The prefill sign-up steps, each with the application id and token of the prefill session
 * (DelegatingPrefillSignUpRepository forwards them to PrefillSignUpDataSource).
 */
interface PrefillSignupRepository {
    /**
     * The only step taking no application id or token.
     */
    suspend fun getPrefillSignUp(): HTTPRestClient.Result<LoginResponse>

    /**
     * Takes an identity id in place of a request body and returns a LoginResponse.
     */
    suspend fun getIdentity(applicationId: String, applicationToken: String, identityId: String): HTTPRestClient.Result<LoginResponse>

    suspend fun updateUser(applicationId: String, applicationToken: String, body: UpdateUserRequest): HTTPRestClient.Result<EmptyResponse>

    suspend fun updatePassword(applicationId: String, applicationToken: String, body: UpdatePasswordRequest): HTTPRestClient.Result<EmptyResponse>

    suspend fun startPrefillSignUp(applicationId: String, applicationToken: String, body: StartPrefillSignUpRequest): HTTPRestClient.Result<StartPrefillSignUpResponse>

    /**
     * Same body and result type as updateAddressPrefill, yet a separate abstract method, so an
     * implementation must supply both.
     */
    suspend fun updatePrefillAddress(applicationId: String, applicationToken: String, body: UpdateAddressPrefill): HTTPRestClient.Result<EmptyResponse>

    suspend fun verifyFingerprint(applicationId: String, applicationToken: String, body: VerifyFingerprintBodyRequest): HTTPRestClient.Result<VerifyFingerprintResponse>

    suspend fun getIdentityByRedirect(applicationId: String, applicationToken: String, body: GetIdentityByRedirectBodyRequest): HTTPRestClient.Result<GetIdentityByRedirectResponse>

    suspend fun updateAddressPrefill(applicationId: String, applicationToken: String, body: UpdateAddressPrefill): HTTPRestClient.Result<EmptyResponse>

    suspend fun updateSsn(applicationId: String, applicationToken: String, body: UpdateSSNRequest): HTTPRestClient.Result<EmptyResponse>

    suspend fun finishPrefillSignUp(applicationId: String, applicationToken: String, body: FinishPrefillSignUpBodyRequest): HTTPRestClient.Result<FinishPrefillSignUpResponse>

    /** The use cases' names for [verifyFingerprint] and for the secondary address step, [updateAddressPrefill]. */
    suspend fun confirmFingerprint(applicationId: String, applicationToken: String, body: VerifyFingerprintBodyRequest) =
        verifyFingerprint(applicationId, applicationToken, body)

    /**
     * Routes to updateAddressPrefill, not updatePrefillAddress, so overriding the latter leaves
     * this call unchanged.
     */
    suspend fun updatePrefillAddressSecondary(applicationId: String, applicationToken: String, body: UpdateAddressPrefill) =
        updateAddressPrefill(applicationId, applicationToken, body)
}
