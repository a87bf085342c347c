/*
 * Presenter for a funding-choice step that records analytics and then hands each user choice to
 * its view. When the view attaches, it sends a screen-view event. Each of the three tap handlers
 * sends a click event with its own click-type resource, then passes the matching action to the
 * view through executeWhen. All events share the same screen-name resource and vertical value.
 */
package com.calravex.ui.cash.enrollment.funding

import app.analytics.events.ClickEvent2
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import analytics.AnalyticsComposer
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ScreenViewEvent

class WelvoNexStepResultFundingPresenter(
    private val analyticsComposer: AnalyticsComposer
) :
    BasePresenter<Builder2LandingView>() {

    /**
     * Sent as the "Vertical" attribute on the screen view and as the last argument of every click
     * event.
     */
    private val vertical = "Banking"

    override fun onAttach(view: Builder2LandingView, isFirstAttach: Boolean, isRestored: Boolean) {
        super.onAttach(view, isFirstAttach, isRestored)
        analyticsComposer.track(
                ScreenViewEvent(
                        R.string.cash_funding_screen_name,
                        mapOf("Vertical" to vertical)
                )
        )
    }

    fun onDirectDepositTapped() {
        // The click is tracked before executeWhen, so it is recorded whether or not the view
        // callback then runs.
        analyticsComposer.track(
                ClickEvent2(
                        R.string.direct_deposit_click_type, R.string.cash_funding_screen_name, vertical
                )
        )
        executeWhen { view ->
            view.applyDirectDeposit()
        }

    }

    fun onNotNowTapped() {
        analyticsComposer.track(
                ClickEvent2(
                        R.string.skip_click_type, R.string.cash_funding_screen_name, vertical
                )
        )
        executeWhen { view ->
            view.applyNotNow()
        }
    }

    fun onTransferFromOtherBanksTapped() {
        analyticsComposer.track(
                ClickEvent2(
                        R.string.load_funds_click_type, R.string.cash_funding_screen_name, vertical
                )
        )
        executeWhen { view ->
            view.applyTransferFromOtherBanks()
        }
    }
}
