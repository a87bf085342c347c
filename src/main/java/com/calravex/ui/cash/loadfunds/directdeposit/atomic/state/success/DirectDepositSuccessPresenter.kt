/*
 * Supplies the success screen's list and turns its two button taps into analytics events and
 * destinations for the view. On attach it tracks a screen view and sends the state item followed
 * by the terms. Each click handler tracks first, then tells the view where to go.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.items.directdepositatomic.DirectDepositAtomicStateDelegate
import com.calravex.ui.items.directdepositatomic.DirectDepositAtomicStateItem
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject
import providers.StringProvider

/**
 * Prepares success items and defines the call-to-actions for the success screen of the
 * direct deposit switch flow, managing user interactions and analytics events.
 */
class DirectDepositSuccessPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val analyticsComposer: AnalyticsComposer
) : BasePresenter<SuccessView>() {

    /**
     * Built on first attach and reused, so later attaches read the same delegate.
     */
    private val delegate by lazy {
        DirectDepositAtomicStateDelegate(stringProvider)
    }

    private val pageName: Int
        get() = R.string.direct_deposit_switch_success_page_name

    override fun onAttach(view: SuccessView, restored: Boolean, reattached: Boolean) {
        super.onAttach(view, restored, reattached)
        // Runs on every attach, including restored or reattached ones, so a screen view is tracked
        // each time.
        analyticsComposer.track(
            ScreenViewEvent(
                pageName,
                mapOf("Vertical" to "Banking")
            )
        )

        val successStateItem: DirectDepositAtomicStateItem = delegate.successStateItem
        val successTerms: List<Any> = delegate.successTerms

        // The state item goes first and the terms follow, so the fragment's padding treats the
        // final term as the last row.
        executeIf { v -> v.showSuccessItems(listOf(successStateItem) + successTerms) }
    }

    fun onExploreSesameCashClick() {
        analyticsComposer.track(
            ClickEvent2(
                R.string.return_to_dashboard,
                pageName,
                "Banking"
            )
        )
        // This button maps to Close, which finishes the screen rather than opening a transfer.
        executeIf { v -> v.showSuccessResult(DirectDepositSuccessDestination.Close) }
    }

    fun onOneTimeTransferClick() {
        analyticsComposer.track(
            ClickEvent2(
                R.string.direct_deposit_switch_one_time_transfer_click_type,
                pageName,
                "Banking"
            )
        )
        executeIf { v -> v.showSuccessResult(DirectDepositSuccessDestination.TransferFunds) }
    }
}
