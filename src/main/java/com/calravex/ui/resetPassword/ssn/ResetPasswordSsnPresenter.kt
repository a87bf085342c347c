/*
 * Performs the SSN step of password reset on the io dispatcher. init fetches the reset state and
 * copies its fields into UserPreferences; validateSsn builds a request from the digits plus the
 * client's API key and blackbox, sends it with the token and stored values, and maps the outcome
 * onto view callbacks.
 */
package com.calravex.ui.resetPassword.ssn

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

class ResetPasswordSsnPresenter @Inject constructor(
        private val resetPasswordInteractor: ResetPasswordService,
        private val restClient: HTTPRestClient,
        private val dispatchersProvider: DispatchersProvider,
        private val coroutineScope: CoroutineScope,
        private val credentialsDataStore: UserPreferences
) : BasePresenter<ResetPasswordSsnView>() {

    fun init() {
        // A failed fetch is ignored, leaving preferences unchanged.
        coroutineScope.launch(dispatchersProvider.io) {
            resetPasswordInteractor.fetchResetState()
                .onSuccess { state ->
                    credentialsDataStore.firstName = state.sessionId
                    credentialsDataStore.setMiddleName(state.sessionIdentifier)
                    credentialsDataStore.phone = state.userId
                }
        }
    }

    fun validateSsn(ssn: String, token: String) {
        coroutineScope.launch(dispatchersProvider.io) {
            try {
                val request = ResetPasswordRequest().apply {
                    this.ssn = ssn
                    apiKey = restClient.getApiKey()
                    blackbox = restClient.getBlackBox()
                }
                // Uses the ssn and email2 values from preferences; the typed digits travel inside
                // request.
                resetPasswordInteractor.resetPasswordWithAnswer(credentialsDataStore.ssn.toString(), credentialsDataStore.email2.toString(), token, request)
                    .onSuccess {
                        executeWhen { it.onSsnVerified() }
                        // request is cleared on both the success and failure paths.
                        request.clear()
                    }
                    .onFailure {
                        request.clear()
                        // Only CalraVexException reaches the catch below; any other failure
                        // fails this cast and propagates out of the coroutine.
                        throw it as CalraVexException
                    }
            } catch (e: CalraVexException) {
                // "PR_1008" goes to showSsn; DV_ followed by at least one character, such as
                // "DV_7", goes to hideProgress; anything else, including "DV_" alone or a null
                // serverError whose code becomes the text "null", goes to showError.
                executeWhen {
                    if (e.serverError?.code.toString() == "PR_1008") {
                        it.showSsn(e.serverError?.errorMessage.toString())
                    } else if (e.serverError?.code?.matches(Regex("^DV_.+")) == true) {
                        it.hideProgress()
                    } else {
                        it.showError(e.serverError?.errorMessage.toString())
                    }
                }
            }
        }
    }
}
