/*
 * Drives the two-factor dashboard. On attach it pushes the user's delivery type to the view. A tap
 * on a different type asks the view to handle the contact, and sendChallenge requests a code
 * through the interactor. View calls go through executeIf, and server errors go to
 * handleServerError.
 */
package com.calravex.ui.credit.twoauth.dashboard

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.util.HTTPRestClient
import app.cashback.handleServerError
import javax.inject.Inject

class TwoFactorDashboardPresenter @Inject constructor(
        private val restClient: HTTPRestClient,
        private val twoFactorDashboardInteractor: TwoFactorDashboardInteractor
) : BasePresenter<TwoAuthDashboardView>() {

    override fun onAttach(view: TwoAuthDashboardView, mvpActive: Boolean, flowActive: Boolean) {
        super.onAttach(view, mvpActive, flowActive)
        val isCashRegistered = restClient.isUserRegisteredCash()
        // A missing user or delivery type becomes an empty string, which matches neither option in
        // the view.
        val mediaType = restClient.currentUser?.otpDeliveryMediaType.orEmpty()
        view.showStatus(isCashRegistered, mediaType)
    }

    fun sendChallenge(contactType: String) {
        executeIf {
            it.loadingView?.setLoadingVisible(true)
        }

        twoFactorDashboardInteractor.requestChallenge(contactType) { twoFactorChallengeResponse, error ->
            if (error != null) {
                handleServerError(this, error)
                return@requestChallenge
            }
            executeIf {
                // A null response or message skips showCodeSent, so the loading indicator shown
                // above is hidden here instead.
                twoFactorChallengeResponse?.getMessage()?.let { message ->
                    it.showCodeSent(contactType, message)
                } ?: it.loadingView?.setLoadingVisible(false)
            }
        }
    }

    fun selectContactType(contactType: String) {
        val currentUserMediaType = restClient.currentUser?.otpDeliveryMediaType.orEmpty()
        // Tapping the type already set, such as "SMS" when the user's type is "SMS", does nothing.
        if (currentUserMediaType != contactType) {
            executeIf {
                it.showContactInfo(contactType)
            }
        }
    }
}
