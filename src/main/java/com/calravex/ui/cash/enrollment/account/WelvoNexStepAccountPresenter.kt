/*
 * Sends analytics for the account step. On each attach it records a screen view, and trackClick
 * records click events on request; both use the attached view's containerName as the screen name
 * and Banking as the vertical.
 */
package com.calravex.ui.cash.enrollment.account

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

/**
 * Presenter for the Account Step Fragment
 */
class WelvoNexStepAccountPresenter @Inject constructor(private val analyticsComposer: AnalyticsComposer) :
    BasePresenter<AccountStepView>() {

    /**
     * This runs on every attach; isRotation and isInitialAttach go to super but are not checked
     * here.
     */
    override fun onAttach(view: AccountStepView, isRotation: Boolean, isInitialAttach: Boolean) {
        super.onAttach(view, isRotation, isInitialAttach)
        analyticsComposer.track(
            ScreenViewEvent(
                screenName = view.containerName,
                additionalProperties = mapOf("Vertical" to "Banking")
            )
        )
    }

    fun trackClick (clickType: String) {
        // The view handed to this lambda supplies containerName, which becomes the click event's
        // screen name.
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    clickType,
                    view.containerName,
                    "Banking"
                )
            )
        }
    }

}
