/*
 * Carries out the enter-code screen's two requests against TwoFactorAuthManager: verifyCode calls
 * verifyAndPromote, and resendCode calls sendChallenge. Each request shows the shared loading view
 * before the manager is called. Verify outcomes are also tracked in analytics as "OTP Fail" or
 * "OTP Success". A successful resend only hides the loader, and its response is not read.
 */
package com.calravex.ui.credit.twoauth.enable.entercode

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.callback.TwoFAVerifyPromoteCallback
import com.calravex.sdk.model.API.ServerError
import app.cashback.handleServerError
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import twofactor.TwoFactorAuthManager
import javax.inject.Inject

/**
 * Verifies entered codes and requests new ones through TwoFactorAuthManager, then reports each
 * result to EnterCodeView (executeWhen: an answer within executeIf's 300 ms window after the
 * loader would be dropped).
 */
class TwoFactorEnterCodePresenter @Inject constructor(
    private val twoFactorEnableInteractor: TwoFactorAuthManager,
    analyticsComposer: AnalyticsComposer,
): BasePresenter<EnterCodeView>() {

    /**
     * Readable from outside but assigned only from the constructor parameter in this class.
     */
    var analyticsComposer: AnalyticsComposer = analyticsComposer
        private set

    /**
     * Passed as the third argument of every ClickEvent2 tracked here.
     */
    private val screenName = "Not Applicable"

    override fun onAttachFirst(view: EnterCodeView) {
        super.onAttachFirst(view)

        // The fragment uses this call to set its text and click listeners, so no input is wired
        // until the presenter first attaches.
        view.showLoading()
    }

    private fun showVerifyLoader(view: EnterCodeView) {
        view.loadingView?.setLoadingVisible(true)
    }

    /**
     * Shows the same loader as verify; resend and verify differ only in which request follows.
     */
    private fun showResendLoader(view: EnterCodeView) {
        view.loadingView?.setLoadingVisible(true)
    }

    private fun hideLoadingInView(view: EnterCodeView) {
        view.loadingView?.setLoadingVisible(false)
    }

    fun verifyCode(mediaType: String, otp: String) {
        executeIf { view -> showVerifyLoader(view) }

        twoFactorEnableInteractor.verifyAndPromote(mediaType, otp, object :
            TwoFAVerifyPromoteCallback {
            // The verify message wins over promoteError: if both are non-null, only showCodeError
            // runs, and (null, null, 42) counts as success.
            override fun onResponse(verifyMessage: String?, promoteError: ServerError?,customerID: Int?) {
                // A verify message means the code was rejected
                if(verifyMessage != null) {
                    analyticsComposer.track(ClickEvent2("OTP Fail", "2FA - Sent Code", screenName))
                    executeWhen { view -> view.showCodeError(verifyMessage) }
                } else if(promoteError != null) {
                    analyticsComposer.track(ClickEvent2("OTP Fail", "2FA - Sent Code", screenName))
                    executeWhen { view -> view.showServerError(promoteError) }
                } else {
                    analyticsComposer.track(ClickEvent2("OTP Success", "2FA - Sent Code", screenName))
                    executeWhen { view -> view.onCodeVerified() }
                }
            }})
    }

    fun resendCode(mediaType: String) {
        executeIf { view -> showResendLoader(view) }

        twoFactorEnableInteractor.sendChallenge(mediaType) { response, error ->
            if (error != null) {
                // Errors go to the shared handler and return early, so this method does not hide
                // the loader on that path.
                handleServerError(this, error)
                return@sendChallenge
            }

            executeWhen { view -> hideLoadingInView(view) }
        }
    }
}
