package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.AuthenticatePhoneBodyRequest
import com.calravex.sdk.model.API.AuthenticatePhoneResponse
import com.calravex.util.toKtResult
import prefillsignup.PrefillSignUpDataSource
import javax.inject.Inject

/**
 * Hands phone authentication to the data source and adapts its outcome into a Result of the response.
 */
class DefaultAuthenticatePhoneUseCase @Inject constructor(
    private val dataSource: PrefillSignUpDataSource
) : PrefillPhoneAuthenticator {
    override suspend fun authenticatePhone(
        userId: String,
        token: String,
        request: AuthenticatePhoneBodyRequest
    ): Result<AuthenticatePhoneResponse> =
        dataSource.authenticatePhone(userId, token, request).toKtResult()
}
