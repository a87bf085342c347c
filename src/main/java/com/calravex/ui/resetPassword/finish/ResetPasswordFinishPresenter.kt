/*
 * Sends the new password to the reset password service on an IO coroutine and routes the outcome
 * back to the view. The request carries the password plus the REST client's API key and blackbox
 * value. The service also receives the stored SSN, the second stored email and the reset token. On
 * success the presenter updates stored values and asks the view to navigate home; on failure it
 * picks the view callback based on the server error code.
 */
package com.calravex.ui.resetPassword.finish

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.resetpassword.ResetPasswordService
import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.util.HTTPRestClient
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class ResetPasswordFinishPresenter @Inject constructor(private val resetPasswordInteractor: ResetPasswordService,
                                   private val restClient: HTTPRestClient,
                                   private val dispatchersProvider: DispatchersProvider,
                                   private val coroutineScope: CoroutineScope,
                                   private val credentialsDataStore: UserPreferences
                                   )
    : BasePresenter<ResetPasswordFinishView>() {

    fun finishResetPassword(password: String, token: String) {
        // Launched on the injected scope with the IO dispatcher; all view calls below go through
        // executeWhen.
        coroutineScope.launch(dispatchersProvider.io()) {
            try {
                val resetPasswordRequest = ResetPasswordRequest()
                resetPasswordRequest.password = password
                resetPasswordRequest.apiKey = restClient.getApiKey()
                resetPasswordRequest.blackbox = restClient.getBlackBox()
                // toString turns a null SSN or email into the text "null" before the call.
                resetPasswordInteractor.resetPasswordWithToken(credentialsDataStore.getSsn().toString(), credentialsDataStore.getEmail2().toString(), token, resetPasswordRequest)
                        .onSuccess {
                            credentialsDataStore.setAddress(password)
                            credentialsDataStore.setEmail(it.emailAddress)
                            executeWhen { it.navigateHome() }
                            resetPasswordRequest.clear()
                        }
                        .onFailure {
                            // The request is cleared on both outcomes, and the failure is rethrown
                            // so the catch below can sort it by server code.
                            resetPasswordRequest.clear()
                            throw it as CalraVexException
                        }
            }
            catch (error: CalraVexException) {
                val errCode = error.serverError?.code
                // Example: a code of DV_X matches and leads to hideProgress. A bare DV_ does not
                // match, because .+ needs at least one more character. A null code becomes an
                // empty string, which also fails to match and leads to showError.
                val regexPattern = "^DV_.+".toRegex()
                if (regexPattern.containsMatchIn(errCode ?: "")) {
                    executeWhen { it.hideProgress() }
                } else {
                    executeWhen { it.showError(error.serverError?.errorMessage.toString()) }
                }
            }
        }
    }
}
