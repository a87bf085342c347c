/*
 * Presenter for the contact-verification step. When first attached, it reads the current user from
 * the REST client and pushes it to the view. On request, it sends an email or SMS challenge
 * through TwoFactorAuthManager. Each send shows the loading view first, and a matching handler
 * then either passes the error on or sets a preference flag and forwards the response message.
 */
package com.calravex.ui.credit.twoauth.enable.verify

import com.calravex.CalraVexApplication
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.TwoFAChallengeResponse
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient

import app.cashback.handleServerError

import twofactor.TwoFactorAuthManager
import javax.inject.Inject

/**
 * Sends email or SMS challenges and records which second factor is required once one succeeds.
 * The answer reaches the view through executeWhen: it may come within executeIf's 300 ms window
 * after the loading shown at the tap, which would drop it.
 */
class TwoFactorVerifyContactPresenter @Inject constructor(
    private val restClient: HTTPRestClient,
    private val twoFactorEnableInteractor: TwoFactorAuthManager
) : BasePresenter<TwoAuthVerifyView>() {

    override fun onAttachFirst(view: TwoAuthVerifyView) {
        bindView(view)
    }

    fun getCurrentUser(): User? = restClient.getCurrentUser()

    fun bindView(view: TwoAuthVerifyView) {
        // With no current user, showUser is never called, so the fragment's fields, button
        // listener and auto-advance stay unset.
        getCurrentUser()?.let { user -> view.showUser(user) }
    }

    fun sendEmailVerification(email: String) {
        executeIf { view -> showEmailLoading(view) }
        twoFactorEnableInteractor.sendEmailChallenge(email) { response, error ->
            handleEmailResponse(this, response, error)
        }
    }

    private fun showEmailLoading(view: TwoAuthVerifyView) {
        view.getLoadingView()?.setLoadingVisible(true)
    }

    private fun handleEmailResponse(
        presenter: TwoFactorVerifyContactPresenter,
        response: TwoFAChallengeResponse?,
        error: ServerError?
    ) {
        // On error the method returns before the preference flag is touched, and the view gets no
        // message from this presenter.
        if (error != null) {
            handleServerError(presenter, error)
            return
        }
        // Email success sets isOcfRequired, while the phone path sets isPinRequired instead.
        CalraVexApplication.getPreferences().isOcfRequired = true
        presenter.executeWhen { notifyEmailCodeSent(response, it) }
    }

    private fun notifyEmailCodeSent(response: TwoFAChallengeResponse?, view: TwoAuthVerifyView) {
        // A null response or null message leaves the view untold, so the enter-code screen does
        // not open.
        response?.getMessage()?.let { message -> view.showVerifyError(message) }
    }

    fun sendPhoneVerification(normalizedPhone: String) {
        executeIf { view -> showPhoneLoading(view) }
        twoFactorEnableInteractor.sendSmsChallenge(normalizedPhone) { response, error ->
            handlePhoneResponse(this, response, error)
        }
    }

    private fun showPhoneLoading(view: TwoAuthVerifyView) {
        view.getLoadingView()?.setLoadingVisible(true)
    }

    private fun handlePhoneResponse(
        presenter: TwoFactorVerifyContactPresenter,
        response: TwoFAChallengeResponse?,
        error: ServerError?
    ) {
        // As with email, a failure skips the flag and the view callback.
        if (error != null) {
            handleServerError(presenter, error)
            return
        }
        // This is set before the view is notified, so it holds even if no view is attached when
        // the answer comes.
        CalraVexApplication.getPreferences().isPinRequired = true
        presenter.executeWhen { notifyPhoneCodeSent(response, it) }
    }

    private fun notifyPhoneCodeSent(response: TwoFAChallengeResponse?, view: TwoAuthVerifyView) {
        // The SMS path reuses showVerifyError, so it opens the same enter-code screen as the email
        // path.
        response?.getMessage()?.let { message -> view.showVerifyError(message) }
    }
}
