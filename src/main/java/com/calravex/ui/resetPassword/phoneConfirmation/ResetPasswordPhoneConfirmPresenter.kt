/*
 * Sends the typed phone number to the reset-password service to request a one-time code and
 * reports the outcome to the view. The request carries the API key, while the SSN and email stored
 * in user preferences go as separate arguments. The work runs on the IO dispatcher in the injected
 * scope. Both outcomes reach the view through executeWhen: success as an empty message, and
 * failure as either hideProgress or a message.
 */
package com.calravex.ui.resetPassword.phoneConfirmation

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.resetpassword.ResetPasswordService
import com.calravex.sdk.model.API.ResetPasswordSendOtpRequest
import com.calravex.sdk.util.HTTPRestClient
import dispatchers.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetPasswordPhoneConfirmPresenter @Inject constructor(
    private val resetPasswordInteractor: ResetPasswordService,
    private val restClient: HTTPRestClient,
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val credentialsDataStore: UserPreferences,
) : BasePresenter<ResetPasswordPhoneConfirmView>() {

    fun validatePhone(phone: String) {
        coroutineScope.launch(dispatchersProvider.io) {
            try {
                val requestBody = ResetPasswordSendOtpRequest()
                requestBody.phoneNumber = phone
                requestBody.apiKey = restClient.getApiKey()

                // A missing value becomes the text "null" and is sent as it is.
                val ssn = credentialsDataStore.ssn.toString()
                val email = credentialsDataStore.email2.toString()

                resetPasswordInteractor.sendResetOtp(ssn, email, requestBody)
                    .onSuccess {
                        executeWhen {
                            it.showCodeSent("")
                        }
                    }
                    .onFailure { throw it as CalraVexException }

            } catch (calraVexException: CalraVexException) {
                executeWhen { view ->
                    val serverError = calraVexException.serverError
                    val code = serverError?.code
                    // Needs DV_ at the very start plus at least one more character. DV_LOCKED
                    // matches, while DV_ alone or XDV_1 do not.
                    val digitalVerificationRegex = "^DV_.+".toRegex()
                    if (code != null && digitalVerificationRegex.containsMatchIn(code)) {
                        view.hideProgress()
                    } else {
                        // Some other error?
                        view.showCodeSent(serverError?.errorMessage.toString())
                    }
                }
            }
        }
    }
}
