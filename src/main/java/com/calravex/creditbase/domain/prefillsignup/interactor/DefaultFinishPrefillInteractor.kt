/*
 * Forwards the final prefill-signup steps to the repository and keeps no state of its own. The
 * steps are the user, SSN, password, primary-address and secondary-address updates, plus the
 * finish call. Each update converts the repository outcome with toKtResult and maps success to
 * Unit, so callers learn only whether it succeeded. finishPrefillSignUp instead returns the
 * repository's HTTPRestClient.Result as is, which keeps the FinishPrefillSignUpResponse body.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.FinishPrefillSignUpBodyRequest
import com.calravex.sdk.model.API.FinishPrefillSignUpResponse
import com.calravex.sdk.model.API.UpdateAddressPrefill
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.API.UpdateSSNRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.toKtResult
import prefillsignup.PrefillSignupRepository
import javax.inject.Inject

class DefaultFinishPrefillInteractor @Inject constructor(
    private val repository: PrefillSignupRepository
) :  PrefillUpdateApi {
    /**
     * Without override, updateUser is not part of PrefillUpdateApi and can be called only through
     * this concrete class.
     */
    suspend fun updateUser(
        userId: String,
        token: String,
        request: UpdateUserRequest
    ): Result<Unit> {
        // map { } discards the response value, and a failure passes through map unchanged.
        return repository.updateUser(userId, token, request).toKtResult().map { }
    }
    override suspend fun finishPrefillSignUp(
        userId: String,
        token: String,
        request: FinishPrefillSignUpBodyRequest
    ): HTTPRestClient.Result<FinishPrefillSignUpResponse> = repository.finishPrefillSignUp(userId, token, request)

    override suspend fun updateSsn(
        userId: String,
        token: String,
        request: UpdateSSNRequest
    ): Result<Unit> =
        repository.updateSsn(userId, token, request).toKtResult().map { }

    override suspend fun updatePassword(
        userId: String,
        token: String,
        request: UpdatePasswordRequest
    ): Result<Unit> =
        repository.updatePassword(userId, token, request).toKtResult().map { }

    override suspend fun updatePrefillAddress(
        userId: String,
        token: String,
        prefill: UpdateAddressPrefill
    ): Result<Unit> {
        return repository.updatePrefillAddress(userId,token,prefill).toKtResult().map { }
    }

    /**
     * Mirrors updatePrefillAddress, but calls the repository's secondary-address update with the
     * same UpdateAddressPrefill type.
     */
    override suspend fun updatePrefillAddressSecondary(
        userId: String,
        token: String,
        prefill: UpdateAddressPrefill
    ): Result<Unit> {
        return repository.updatePrefillAddressSecondary(userId,token,prefill).toKtResult().map { }
    }
}
