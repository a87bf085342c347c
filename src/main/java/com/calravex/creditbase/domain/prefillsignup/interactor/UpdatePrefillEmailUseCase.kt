/*
 * Updates the email on a prefill signup by forwarding the user, session and request to
 * PrefillSignUpDataSource.updatePrefillEmail and converting the reply to a Kotlin Result of
 * DefaultMessageResponse. It implements no service interface, so callers inject this class itself.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor

import com.calravex.sdk.model.API.UpdatePrefillEmailBodyRequest
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.util.toKtResult
import prefillsignup.PrefillSignUpDataSource
import javax.inject.Inject

class UpdatePrefillEmailUseCase @Inject constructor(
    private val dataSource: PrefillSignUpDataSource
) {
    suspend fun updatePrefillEmail(
        userId: String,
        sessionId: String,
        request: UpdatePrefillEmailBodyRequest
    ): Result<DefaultMessageResponse> =
        dataSource.updatePrefillEmail(userId, sessionId, request).toKtResult()
}
