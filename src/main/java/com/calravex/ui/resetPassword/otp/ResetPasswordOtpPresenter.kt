/*
 * Drives the password-reset OTP screen. Each public call launches a coroutine on the IO
 * dispatcher, reads the stored SSN and email, and calls the reset-password service. The outcome is
 * routed to private handlers that update the view through executeWhen. A failed Result is rethrown
 * as CalraVexException and caught in the same coroutine, so both success and failure end at the
 * view. Server error codes starting with DV_ and followed by at least one character only hide
 * progress; other errors show a message or a countdown.
 */
package com.calravex.ui.resetPassword.otp

import javax.inject.Inject

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.resetpassword.ResetPasswordService
import com.calravex.sdk.model.API.ForgotPasswordOTPResponse
import com.calravex.sdk.model.API.ResetPasswordSendOtpRequest
import com.calravex.sdk.model.API.ResetPasswordValidateOtpRequest
import com.calravex.sdk.model.API.VerifyOtpType
import com.calravex.sdk.model.API.VerifyTwoFaOtpRequest
import com.calravex.sdk.model.API.VerifyTwoFaOtpResponse
import com.calravex.sdk.util.HTTPRestClient
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The coroutine scope and dispatchers are injected, so the presenter does not own the lifetime of
 * the work it launches.
 */
class ResetPasswordOtpPresenter @Inject constructor(
    private val resetPasswordInteractor: ResetPasswordService,
    private val restClient: HTTPRestClient,
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val credentialsDataStore: UserPreferences
) : BasePresenter<ResetPasswordOtpView>() {
    companion object

    fun resendOtp(phoneNumber: String) {
        coroutineScope.launch(dispatchersProvider.io()) {
            try {
                val request = ResetPasswordSendOtpRequest().apply {
                    this.phoneNumber = phoneNumber
                    apiKey = restClient.getApiKey()
                }
                // The stored SSN and email go to the service next to the request body; toString
                // turns each stored value into the String the service takes.
                val ssn = credentialsDataStore.getSsn().toString()
                val email = credentialsDataStore.getEmail2().toString()
                val result = resetPasswordInteractor.sendResetOtp(ssn, email, request)
                // onSuccess hands the response to the handler; onFailure then rethrows so the
                // catch block below handles the error on the same path.
                result.onSuccess { response -> executeWhen { handleResendResponse(response, it) } }
                result.onFailure { throw it as CalraVexException }
            } catch (e: CalraVexException) {
                executeWhen { handleResendError(exception = e, view = it) }
            }
        }
    }

    /**
     * The flag picks the request type: true sends a two-factor verify request typed
     * PREFILL_DEVICE_VERIFICATION, and false sends a reset-OTP validate request carrying the API
     * key.
     */
    fun validateOtp(otp: String, isOtpValidationFlow: Boolean) {
        coroutineScope.launch(dispatchersProvider.io()) {
            try {
                val result = if (isOtpValidationFlow) {
                    val request = VerifyTwoFaOtpRequest(otp, VerifyOtpType.PREFILL_DEVICE_VERIFICATION)
                    val ssn = credentialsDataStore.getSsn().toString()
                    val email = credentialsDataStore.getEmail2().toString()
                    resetPasswordInteractor.verifyTwoFaOtp(ssn, email, request)
                } else {
                    val request = ResetPasswordValidateOtpRequest().apply {
                        this.otp = otp
                        apiKey = restClient.getApiKey()
                    }
                    val ssn = credentialsDataStore.getSsn().toString()
                    val email = credentialsDataStore.getEmail2().toString()
                    resetPasswordInteractor.validateResetOtp(ssn, email, request)
                }
                // Both branches yield a result that the same handlers process, so the view reacts
                // the same way in either flow.
                result.onSuccess { response -> executeWhen { handleValidateResponse(response, it) } }
                result.onFailure { throw it as CalraVexException }
            } catch (e: CalraVexException) {
                executeWhen { handleValidateError(exception = e, view = it) }
            }
        }
    }

    private fun handleResendResponse(response: ForgotPasswordOTPResponse, view: ResetPasswordOtpView) {
        // If the server omits remainingAttempts, the view is shown 3.
        view.showAttemptsLeft(response.remainingAttempts ?: 3)
    }

    private fun handleResendError(exception: CalraVexException, view: ResetPasswordOtpView) {
        // Regex example: code "DV_LOCK" matches and only hides progress; "DV_" alone does not
        // match, so its message is shown.
        if (exception.serverError?.code?.let { Regex("^DV_.+").containsMatchIn(it) } == true) {
            view.hideProgress()
        } else
            view.showError(exception.serverError?.errorMessage.toString())
    }

    private fun handleValidateResponse(response: VerifyTwoFaOtpResponse, view: ResetPasswordOtpView) {
        // A non-empty token wins even when remainingAttempts is also set; with no token and no
        // attempts, only a present message is shown.
        when {
            !response.token.isNullOrEmpty() -> view.showOtpSent(response.token)
            response.remainingAttempts != null -> view.showCountdown(response.remainingAttempts)
            else -> response.message?.let { view.showError(it) }
        }
    }

    private fun handleValidateError(exception: CalraVexException, view: ResetPasswordOtpView) {
        if (exception.serverError?.code?.let { Regex("^DV_.+").containsMatchIn(it) } == true) {
            view.hideProgress()
        } else {
            // With remainingAttempts 2, the countdown shows 2. With 0, or when the field is
            // absent, the server's error message is shown instead.
            exception.serverError?.remainingAttempts?.let {
                val attemptsRemaining = it.toInt()
                if (attemptsRemaining > 0) {
                    view.showCountdown(attemptsRemaining)
                } else {
                    view.showError(exception.serverError?.errorMessage.toString())
                }
            } ?: view.showError(exception.serverError?.errorMessage.toString())
        }
    }
}
