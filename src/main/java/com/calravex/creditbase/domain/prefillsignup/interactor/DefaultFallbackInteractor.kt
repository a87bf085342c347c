/*
 * Adapts the prefill-signup data source to the PrefillSignupApi contract. Each method makes a
 * single suspending call, and the class keeps no state between calls, so any ordering of update,
 * signup and login is left to the caller.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.model.API.SignupRequest
import com.calravex.sdk.model.API.SignupResponse
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.util.toKtResult
import prefillsignup.PrefillSignUpDataSource
import javax.inject.Inject

/**
 * Each call passes userId, token and request unchanged to the data source, and toKtResult turns
 * its outcome into a Result of the response.
 */
class DefaultFallbackInteractor @Inject constructor(
    private val dataSource: PrefillSignUpDataSource
) : PrefillSignupApi {
    override suspend fun updateUser(
        userId: String,
        token: String,
        request: UpdateUserRequest
    ): Result<EmptyResponse> =
        dataSource.updateUser(userId, token, request).toKtResult()

    /**
     * signUp is served by the data source's userFallback call, not by a signup-named method, and
     * its outcome becomes a Result<SignupResponse>.
     */
    override suspend fun signUp(
        userId: String,
        token: String,
        request: SignupRequest
    ): Result<SignupResponse> {
        return dataSource.userFallback(userId, token, request).toKtResult()
    }

    /**
     * logIn is served by the data source's sessionsFallback call, and that outcome becomes a
     * Result<LoginResponse>.
     */
    override suspend fun logIn(
        userId: String,
        token: String,
        request: LoginRequest
    ): Result<LoginResponse> {
        return dataSource.sessionsFallback(userId, token, request).toKtResult()
    }

}
