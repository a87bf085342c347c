/*
 * Handles the funding screen's three choices for a RunUpFundingView. Each click first records a
 * ClickEvent2 tagged with the funding screen name and the Banking vertical. Then, through
 * executeWhen, it calls the single view method mapped to that choice: direct deposit goes to
 * showFundingProgress, load funds to showFundingError, and skip to showFundingOptions. A screen
 * view event is recorded from onAttach.
 */
package com.calravex.ui.cash.dashboard.runuexp.funding

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

class FundingPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
) : BasePresenter<RunUpFundingView>() {

    private val vertical = "Banking"

    override fun onAttach(view: RunUpFundingView, isFirstAttach: Boolean, isPostConfigChange: Boolean) {
        super.onAttach(view, isFirstAttach, isPostConfigChange)
        // This runs on each call to onAttach whatever isFirstAttach and isPostConfigChange say, so
        // every reattach logs another screen view.
        analyticsComposer.track(ScreenViewEvent(R.string.cash_funding_screen_name, mapOf("Vertical" to vertical)))
    }

    fun onDirectDepositClicked() {
        analyticsComposer.track(
            ClickEvent2(
                R.string.direct_deposit_click_type,
                R.string.cash_funding_screen_name, vertical
            )
        )
        executeWhen { view ->
            sendDirectDeposit(view)
        }
    }

    fun onLoadFundsClicked() {
        analyticsComposer.track(
            ClickEvent2(
                R.string.load_funds_click_type,
                R.string.cash_funding_screen_name, vertical
            )
        )
        executeWhen { view ->
            sendLoadFunds(view)
        }
    }

    fun onSkipClicked() {
        analyticsComposer.track(
            ClickEvent2(
                R.string.skip_click_type,
                R.string.cash_funding_screen_name, vertical
            )
        )
        executeWhen { view ->
            sendSkip(view)
        }
    }

    private fun sendLoadFunds(view: RunUpFundingView) {
        view.showFundingError()
    }

    private fun sendDirectDeposit(view: RunUpFundingView) {
        view.showFundingProgress()
    }

    private fun sendSkip(view: RunUpFundingView){
        view.showFundingOptions()
    }
}
