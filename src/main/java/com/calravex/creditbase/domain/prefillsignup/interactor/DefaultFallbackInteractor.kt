package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.SignupRequest
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.util.toKtResult
import prefillsignup.PrefillSignUpDataSource

/**
 * Each call passes userId, token and request unchanged to the data source, and toKtResult turns
 * its outcome into Result<Unit>.
 */
class DefaultFallbackInteractor(
    private val dataSource: PrefillSignUpDataSource
) : PrefillSignupApi {
    override suspend fun updateUser(
        userId: String,
        token: String,
        request: UpdateUserRequest
    ): Result<Unit> =
        dataSource.updateUser(userId, token, request).toKtResult()

    override suspend fun signUp(
        userId: String,
        token: String,
        request: SignupRequest
    ): Result<Unit> {
        return dataSource.userFallback(userId, token, request).toKtResult()
    }

    override suspend fun logIn(
        userId: String,
        token: String,
        request: LoginRequest
    ): Result<Unit> {
        return dataSource.sessionsFallback(userId, token, request).toKtResult()
    }

}
