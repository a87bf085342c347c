/*
 * Does the network work behind choosing a password reset flow and reports the outcome to the view.
 * Each public method launches on the injected scope using the IO dispatcher. loadSession copies
 * fields from the reset state into UserPreferences. The two select methods send a
 * ResetPasswordRequest built from the typed email plus values from the REST client. Results go
 * back through executeWhen to handlers that either pick a flow code for onFlowSelected or show an
 * error.
 */
package com.calravex.ui.resetPassword.flowSelection

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.resetpassword.ResetPasswordService
import com.calravex.sdk.model.API.ResetPasswordRequest
import com.calravex.sdk.model.API.ResetPasswordResponse
import com.calravex.sdk.model.API.ResetPasswordValidateResponse
import com.calravex.sdk.util.HTTPRestClient

import dispatchers.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetPasswordFlowSelectionPresenter @Inject constructor(
    private val resetPasswordInteractor: ResetPasswordService,
    private val restClient: HTTPRestClient,
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val credentialsDataStore: UserPreferences
): BasePresenter<ResetPasswordFlowSelectionView>() {

    /**
     * Copies three values from the fetched reset state into the preferences store. On failure
     * nothing is stored and the view is not told.
     */
    fun loadSession(){
        coroutineScope.launch(dispatchersProvider.io()) {
            resetPasswordInteractor.fetchResetState().onSuccess { result ->
                credentialsDataStore.firstName = result.sessionId
                credentialsDataStore.setMiddleName(result.sessionIdentifier)
                credentialsDataStore.phone = result.userId
            }
        }
    }

    fun selectEmailFlow(email: String) {
        coroutineScope.launch(dispatchersProvider.io()) {
            try {
                // The request holds the typed email plus the API key and blackbox from restClient.
                // The stored ssn and email2 are passed as separate arguments, not inside the
                // request.
                val request = ResetPasswordRequest().also {
                    it.email = email
                    it.apiKey = restClient.getApiKey()
                    it.blackbox = restClient.getBlackBox()
                }
                resetPasswordInteractor.resetPasswordByEmail(credentialsDataStore.ssn.toString(), credentialsDataStore.email2.toString(), request)
                    .onSuccess { result ->
                        executeWhen { onEmailFlowResponse(result, it) }
                        // request is cleared on both the success and the failure path once the
                        // response has been handled.
                        request.clear()
                    }
                    .onFailure {
                        request.clear()
                        // Throwing inside onFailure leaves the Result chain, so the catch below
                        // sends the error to onEmailFlowError.
                        throw it as CalraVexException
                    }
            } catch (e: CalraVexException) {
                executeWhen { onEmailFlowError(e, it) }
            }
        }
    }

    fun selectMessageFlow(email: String) {
        coroutineScope.launch(dispatchersProvider.io()) {
            try {
                val request = ResetPasswordRequest().also {
                    it.email = email
                    it.apiKey = restClient.getApiKey()
                    it.blackbox = restClient.getBlackBox()
                }
                val result = resetPasswordInteractor.resetPasswordBySms(credentialsDataStore.ssn.toString(), credentialsDataStore.email2.toString(), request)
                // The email is stored after the call returns but before success is checked, so it
                // is saved even when the call fails.
                credentialsDataStore.email = email
                result
                    .onSuccess { response ->
                        executeWhen { onMessageFlowResponse(response, it) }
                        request.clear()
                    }
                    .onFailure {
                        request.clear()
                        throw it as CalraVexException
                    }
            } catch (e: CalraVexException) {
                // SMS errors always go to showError. Unlike the email flow, there is no DV_ check
                // here.
                executeWhen { onMessageFlowError(e, it) }
            }
        }
    }

    private fun onEmailFlowResponse(data: ResetPasswordResponse, view: ResetPasswordFlowSelectionView) {
        // Order matters here. pendingOtp is checked before needsOtp, so a response with both set
        // gives code 0. pendingOtp is compared with true, so null counts as not pending. With
        // neither flag set, code 1 goes out with an empty phone number.
        when {
            data.pendingOtp == true -> view.onFlowSelected(0, data.phoneNumber.toString())
            data.needsOtp -> view.onFlowSelected(2, data.phoneNumber.toString())
            else -> view.onFlowSelected(1, "")
        }
    }

    private fun onEmailFlowError(exception: CalraVexException, view: ResetPasswordFlowSelectionView) {
        val errorCode = exception.serverError?.code
        // The pattern needs at least one character after DV_. DV_LOCK matches, while DV_ alone or
        // dv_lock does not.
        if (errorCode != null && Regex("^DV_.+").containsMatchIn(errorCode)) {
            view.hideProgress()
        } else {
            view.showError(exception.serverError?.errorMessage.toString())
        }
    }

    private fun onMessageFlowResponse(data: ResetPasswordValidateResponse, view: ResetPasswordFlowSelectionView) {
        // The SMS flow always answers with code 0, which opens phone confirmation without the OTP
        // flag.
        view.onFlowSelected(0, data.phoneNumber.toString())
    }

    private fun onMessageFlowError(exception: CalraVexException, view: ResetPasswordFlowSelectionView) {
        view.showError(exception.serverError?.errorMessage.toString())
    }
}
