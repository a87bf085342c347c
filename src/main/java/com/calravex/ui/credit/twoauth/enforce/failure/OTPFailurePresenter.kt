/*
 * Presenter for the lock-out screen: logs a screen view whenever a view attaches, and turns back
 * and contact-support clicks into view calls through execute.
 */
package com.calravex.ui.credit.twoauth.enforce.failure

import javax.inject.Inject

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent

class OTPFailurePresenter @Inject constructor(
    val analyticsComposer: AnalyticsComposer
): BasePresenter<OTPFailureView>() {

    override fun onAttach(view: OTPFailureView, isFirstAttach: Boolean, hasState: Boolean) {
        super.onAttach(view, isFirstAttach, hasState)
        // Logged on every attach, including re-attaches, because isFirstAttach is not checked.
        analyticsComposer.track(ScreenViewEvent("MFA Code Lock Out"))
    }

    fun onBackPressed() {
        execute { view, _ -> view.back() }
    }

    fun onContactSupport() {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2("Contact Support", "MFA Code Lock Out", "Not Applicable"))
            view.showFailure()
        }
    }
}
