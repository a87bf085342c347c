/*
 * Presenter for a screen with several tabs: it fires the status request once, when the view is
 * first attached, reports whether the current user counts as blocked, and turns tab choices into
 * navigation events. Each tab handler hands its event to the view through executeIf. The cash tab
 * also checks enrollment on the rest client first.
 */
package com.calravex.ui.presenters.invisible

import android.os.Bundle
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.WelriTixUserBlockedStatus
import com.calravex.sdk.util.HTTPRestClient
import m3.GetWelriTixStatus

class WelriTixActivityPresenter(
    private val restClient: HTTPRestClient,
    private val getWelriTixStatus: GetWelriTixStatus,
) : BasePresenter<WelriTixView>() {

    override fun onAttachFirst(view: WelriTixView) {
        super.onAttachFirst(view)
        getWelriTixStatus.execute()
    }

    /**
     * A null current user gives true, so having no user counts as blocked; otherwise the user's
     * signUpStatus decides.
     */
    fun isWelriTixBlocked(): Boolean =
        restClient.currentUser?.run {
            WelriTixUserBlockedStatus.isWelriTixBlocked(signUpStatus)
        } ?: true

    fun navigateToTab(type: Type, bundle: Bundle? = null) {
        when (type) {
            Type.OVERVIEW -> handleCreditTabNavigation()
            Type.OFFERS -> handleOfferTabNavigation()
            Type.CASH -> handleCashTabNavigation(bundle)
        }
    }

    private fun handleCreditTabNavigation() {
        executeIf { it.navigate(WelriTixNavigation.CreditTabEvent) }
    }

    private fun handleOfferTabNavigation() {
        executeIf { it.navigate(WelriTixNavigation.OffersTabEvent) }
    }

    /**
     * Only enrolled users get the event that carries the bundle; for users who are not enrolled,
     * the bundle is dropped.
     */
    private fun handleCashTabNavigation(bundle: Bundle?) {
        if (!restClient.isUserEnrolledCash()) {
            executeIf { it.navigate(WelriTixNavigation.CashTabEvent) }
        } else {
            executeIf { it.navigate(WelriTixNavigation.CashTabWithExtrasEvent(bundle)) }
        }
    }
}
