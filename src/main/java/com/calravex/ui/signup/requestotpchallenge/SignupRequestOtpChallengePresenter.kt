/*
 * Presenter for a signup step that asks the server to text the user a one-time code. On attach it
 * tracks a screen view only on the first attach, then fills the view's description with the
 * current user's phone number passed through substringFromEnd(2). requestOtp shows progress, logs
 * a click event and starts an SMS challenge, and its callback hands the result to the view as
 * either an error or the challenge.
 */
package com.calravex.ui.signup.requestotpchallenge

import com.calravex.R
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.TwoFAChallengeResponse
import com.calravex.util.extensions.substringFromEnd
import a6.TwoFactorEnforceInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2 as AnalyticsEvent
import app.analytics.events.ScreenViewEvent
import providers.LocalUserProvider
import providers.StringProvider

class SignupRequestOtpChallengePresenter(
        private val analytics: AnalyticsComposer,
        private val userProvider: LocalUserProvider,
        private val stringProvider: StringProvider,
        private val twoFactorEnforceInteractor: TwoFactorEnforceInteractor
) : BasePresenter<SignupRequestOtpChallengeFragment>() {

    override fun onAttach(view: SignupRequestOtpChallengeFragment, isFirstAttach: Boolean, isRestored: Boolean) {
        super.onAttach(view, isFirstAttach, isRestored)

        //only track screen if this is our first time attaching to the view
        if (isFirstAttach) {
            trackScreen()
        }

        // The user may be null, so the phone number reaching substringFromEnd can be null.
        val user = userProvider.getCurrentUser()
        view.setDescription(stringProvider.getString(R.string.signup_request_otp_description_masked, user?.contactPhoneNumber.substringFromEnd(2)))
    }

    /**
     * Triggers the server to send the user an OTP via SMS
     */
    fun requestOtp() {
        executeWhen { it.setProgressVisible(true) }
        trackSendCode()
        // The callback forwards both values unchanged, so onOtpRequested decides which branch the
        // view sees.
        twoFactorEnforceInteractor.requestChallenge("SMS", null) { challengeResponse, error ->
            onOtpRequested(challengeResponse, error)
        }
    }

    private fun onOtpRequested(response: TwoFAChallengeResponse?, error: ServerError?) {
        // The error is checked first, so an error wins even if a response is also present.
        if (error != null) {
            executeWhen { view -> view.showError(error) }
        } else {
            // This relies on the interactor supplying a response whenever the error is null.
            executeWhen { view -> view.showOtpChallenge(response!!) }
        }
    }

    private fun trackSendCode() {
        analytics.track(AnalyticsEvent(
                "Send Code",
                "Signup OTP Request before KBA - Mobile",
                "Not Applicable")
        )
    }

    private fun trackScreen() {
        analytics.track(ScreenViewEvent("Signup OTP Request before KBA - Mobile"))
    }

}
