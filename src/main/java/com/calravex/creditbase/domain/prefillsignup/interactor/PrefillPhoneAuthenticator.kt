/*
 * Authenticates a phone in one suspend call that takes ssn, email2 and a request body and returns
 * a Result.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.AuthenticatePhoneBodyRequest
import com.calravex.sdk.model.API.AuthenticatePhoneResponse

interface PrefillPhoneAuthenticator {
    suspend fun authenticatePhone(ssn: String, email2: String, body: AuthenticatePhoneBodyRequest): Result<AuthenticatePhoneResponse>
}
