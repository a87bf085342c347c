/*
 * Declares suspend calls that finish the prefill sign-up and update its password, address and SSN.
 * Each call is keyed by a session id and a private id.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.FinishPrefillSignUpBodyRequest
import com.calravex.sdk.model.API.FinishPrefillSignUpResponse
import com.calravex.sdk.model.API.UpdateAddressPrefill
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.API.UpdateSSNRequest
import com.calravex.sdk.util.HTTPRestClient

interface PrefillUpdateApi {
    /**
     * Unlike the other calls here, this one answers HTTPRestClient.Result rather than the Kotlin
     * Result, so callers must handle it through that type's own API.
     */
    suspend fun finishPrefillSignUp(sessionId: String, privateId: String, finishPrefillSignUpBodyRequest: FinishPrefillSignUpBodyRequest): HTTPRestClient.Result<FinishPrefillSignUpResponse>

    suspend fun updatePassword(sessionId: String, privateId: String, updatePasswordRequest: UpdatePasswordRequest): Result<Unit>

    suspend fun updatePrefillAddress(sessionId: String, privateId: String, updateAddressPrefill: UpdateAddressPrefill): Result<Unit>

    suspend fun updatePrefillAddressSecondary(sessionId: String, privateId: String, updateAddressPrefill: UpdateAddressPrefill): Result<Unit>

    suspend fun updateSsn(sessionId: String, privateId: String, updateSSNRequest: UpdateSSNRequest): Result<Unit>
}
