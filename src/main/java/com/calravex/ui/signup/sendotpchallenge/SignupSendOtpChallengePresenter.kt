/*
 * Runs the SMS one-time-code check during signup: it requests and verifies codes through
 * TwoFaRepository and tells the view what to show. Each view call goes through the base
 * presenter's executeWhen. Both requestOtp and verifyCode turn loading on before the repository
 * call and off in its callback. Two counters last as long as the presenter: remainingWarnings
 * counts down successful resend requests, and remainingAttempts takes the server's count on
 * wrong-code errors. Each outcome is also tracked as an analytics click event under the same
 * screen name.
 */
package com.calravex.ui.signup.sendotpchallenge

import javax.inject.Inject

import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.R
import com.calravex.newarch.domain.model.DefaultError
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.TwoFAChallengeResponse
import com.calravex.sdk.model.TwoFAVerifyResponse
import com.calravex.cashbase.mvp.base.presenter.BasePresenter as BasePresenter2
import app.twofa.TwoFaRepository
import providers.LocalUserProvider
import providers.StringProvider
import analytics.AnalyticsComposer

class SignupSendOtpChallengePresenter @Inject constructor(
        private val analytics: AnalyticsComposer,
        private val userProvider: LocalUserProvider,
        private val stringProvider: StringProvider,
        private val twoFactorEnforceInteractor: TwoFaRepository
) : BasePresenter2<SignupSendOtpChallengeView>() {

    /**
     * Starts at 3 but is replaced by the server's remainingAttempts whenever a TFA_1007 error
     * carries one.
     */
    private var remainingAttempts = 3
    /**
     * Decremented on each successful resend: 2 becomes 1, which shows WARNING_CODE, then 1 becomes
     * 0, which shows WARNING_CODE_FINAL and hides the resend link.
     */
    private var remainingWarnings = 2
    private val notApplicable = "Not Applicable"

    override fun onAttach(view: SignupSendOtpChallengeView, firstTime: Boolean, configChange: Boolean) {
        super.onAttach(view, firstTime, configChange)

        val phoneNumberRaw = userProvider.getCurrentUser()?.contactPhoneNumber ?: ""
        view.showPhoneError(phoneNumberRaw)

        // Screen views are logged only on the first attach, not when the presenter reattaches
        // after a configuration change.
        if (firstTime) {
            logScreenView()
        }
    }

    fun requestOtp() {
        executeWhen {
            it.setLoading(true)
        }

        twoFactorEnforceInteractor.startTwoFaChallenge("SMS", null) { response: TwoFAChallengeResponse?, e: ServerError? ->
            onSendOtpResponse(response, e)
        }
    }


    private fun onSendOtpResponse(response: TwoFAChallengeResponse?, e: ServerError?) {
        executeWhen {
            it.setLoading(false)
        }

        // Only an error with a message counts as failure; a ServerError with a null errorMessage
        // takes the success branch and uses up a warning.
        if (e?.errorMessage != null) {
            executeWhen {
                it.showMessage(e.errorMessage)
            }
        } else {
            remainingWarnings -= 1
            if (remainingWarnings <= 0) {
                showCodeMessage(MessageType.WARNING_CODE_FINAL, remainingWarnings)
            } else {
                showCodeMessage(MessageType.WARNING_CODE, remainingWarnings)
            }
        }
    }

    fun verifyCode(code: String) {
        // A code shorter than six characters, including an empty one, is rejected with a
        // validation message and no network call.
        if (code.isEmpty() || code.length < 6) {
            executeWhen {
                it.showError(
                        DomainError.Default(
                                type = DefaultError.UNKNOWN,
                                message = stringProvider.getString(R.string.validation_twofactor_otpcode)
                        )
                )
            }
            return
        }

        executeWhen {
            it.setLoading(true)
        }
        twoFactorEnforceInteractor.verifyTwoFa(code, "SMS") { response: TwoFAVerifyResponse?, e: ServerError? ->
            onVerifyResponse(response, e)
        }
    }

    private fun onVerifyResponse(response: TwoFAVerifyResponse?, e: ServerError?) {
        executeWhen {
            it.setLoading(false)
        }

        if (e != null) {
            // Every server error is logged as "OTP Fail 3", whatever its code.
            logOtpFailure(null)
            executeWhen {
                // TFA_1006 shows the server text, TFA_1007 means a wrong code, TFA_1008 moves on,
                // and any other code offers a resend.
                when (e.code) {
                    "TFA_1006" -> it.showMessage(e.errorMessage)
                    "TFA_1007" -> {
                        // If the server reports 1, the count becomes 1 and WRONG_CODE shows 1; if
                        // it reports 0, the flow moves on; if the value is null, the previous
                        // count is kept.
                        remainingAttempts = e.remainingAttempts?.toInt() ?: remainingAttempts

                        if (remainingAttempts <= 0) {
                            it.navigateToNextStep()
                        } else {
                            showCodeMessage(MessageType.WRONG_CODE, remainingAttempts)
                        }
                    }
                    "TFA_1008" -> it.navigateToNextStep()
                    else -> it.showResendOption()
                }
            }
            return
        }

        onVerificationSuccess()
    }

    private fun logOtpFailure(messageType: MessageType?) {
        // A null type means a verification error from the server, which is logged separately from
        // the typed messages.
        val actionText = when (messageType) {
            null -> "OTP Fail 3"
            MessageType.WARNING_CODE -> "No OTP Received 1"
            MessageType.WARNING_CODE_FINAL -> "No OTP Received 2"
            MessageType.WRONG_CODE -> "OTP Fail"
            MessageType.WRONG_CODE_FINAL -> "OTP Fail 2"
        }

        analytics.track(ClickEvent2(actionText,
                "Signup OTP Verify before KBA - Mobile",
                notApplicable))

    }

    private fun logOtpSuccess() {
        analytics.track(ClickEvent2("OTP Success",
                "Signup OTP Verify before KBA - Mobile",
                notApplicable))
    }

    private fun logScreenView() {
        analytics.track(ScreenViewEvent(
                "Signup OTP Verify before KBA - Mobile",
        ))
    }

    /**
     * Callers pass either the warning count or the attempt count, and each message is logged
     * before it is shown.
     */
    private fun showCodeMessage(messageType: MessageType, remainingAttempts: Int) {
        executeWhen {
            logOtpFailure(messageType)
            it.showOtpMessage(messageType, remainingAttempts)
        }
    }

    private fun onVerificationSuccess() {
        // Success is logged first, then the view is told the code was verified.
        executeWhen {
            logOtpSuccess()
            it.onOtpVerified()
        }
    }

    enum class MessageType {
        WRONG_CODE,
        WRONG_CODE_FINAL,
        WARNING_CODE,
        WARNING_CODE_FINAL,
    }
}
