/*
 * Implements PrefillSignupRepository by forwarding each call unchanged to PrefillSignUpDataSource,
 * with no state, caching or error handling of its own. The anonymous login takes no arguments.
 * Every other call takes the application id and token, which the data source receives in the same
 * order, plus either an identity id or a request body. Return types are inferred from the data
 * source methods, so they must stay compatible with the types the interface declares.
 */
package com.calravex.creditbase.data.prefillsignup

import com.calravex.sdk.model.API.FinishPrefillSignUpBodyRequest
import com.calravex.sdk.model.API.GetIdentityByRedirectBodyRequest
import com.calravex.sdk.model.API.StartPrefillSignUpRequest
import com.calravex.sdk.model.API.UpdateAddressPrefill
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.API.UpdateSSNRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.API.VerifyFingerprintBodyRequest
import prefillsignup.PrefillSignUpDataSource
import prefillsignup.PrefillSignupRepository
import javax.inject.Inject

class DelegatingPrefillSignUpRepository @Inject constructor(
    private val dataSource: PrefillSignUpDataSource
) : PrefillSignupRepository {

    /**
     * Maps to the anonymous login, the only call here made without an application id and token.
     */
    override suspend fun getPrefillSignUp() = dataSource.callAnonymousLogin()

    /**
     * Here the session login is given the identity id instead of a request body.
     */
    override suspend fun getIdentity(
        applicationId: String,
        applicationToken: String,
        identityId: String
    ) = dataSource.callSessionLogin(applicationId, applicationToken, identityId)

    override suspend fun updateUser(
        applicationId: String,
        applicationToken: String,
        body: UpdateUserRequest
    ) = dataSource.updateUser(applicationId, applicationToken, body)

    override suspend fun updatePassword(
        applicationId: String,
        applicationToken: String,
        body: UpdatePasswordRequest
    ) = dataSource.passwordTuCall(applicationId, applicationToken, body)

    override suspend fun startPrefillSignUp(
        applicationId: String,
        applicationToken: String,
        body: StartPrefillSignUpRequest
    ) = dataSource.startPrefillFlow(applicationId, applicationToken, body)

    /**
     * Both this method and updateAddressPrefill take an UpdateAddressPrefill body, but this one
     * routes to setAddressError and the other to setAddressTu, so callers must choose the method
     * by the data-source call they need.
     */
    override suspend fun updatePrefillAddress(
        applicationId: String,
        applicationToken: String,
        body: UpdateAddressPrefill
    ) = dataSource.setAddressError(applicationId, applicationToken, body)

    override suspend fun verifyFingerprint(
        applicationId: String,
        applicationToken: String,
        body: VerifyFingerprintBodyRequest
    ) = dataSource.startFingerprintVerification(applicationId, applicationToken, body)

    override suspend fun getIdentityByRedirect(
        applicationId: String,
        applicationToken: String,
        body: GetIdentityByRedirectBodyRequest
    ) = dataSource.getUserVerifiedByRedirect(applicationId, applicationToken, body)

    override suspend fun updateAddressPrefill(
        applicationId: String,
        applicationToken: String,
        body: UpdateAddressPrefill
    ) = dataSource.setAddressTu(applicationId, applicationToken, body)

    override suspend fun updateSsn(
        applicationId: String,
        applicationToken: String,
        body: UpdateSSNRequest
    ) = dataSource.ssnTuCall(applicationId, applicationToken, body)

    override suspend fun finishPrefillSignUp(
        applicationId: String,
        applicationToken: String,
        body: FinishPrefillSignUpBodyRequest
    ) = dataSource.finishSignupFlow(applicationId, applicationToken, body)
}
