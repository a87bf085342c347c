/*
 * Supplies the processing screen's content and handles its two buttons. On each attach it tracks a
 * screen view and sends the delegate's state item followed by its disclaimers. Each button tracks
 * a click event under the same page name, then asks the view to show a
 * DirectDepositSuccessDestination.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.processing

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.Disclaimer
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.success.DirectDepositSuccessDestination
import com.calravex.ui.items.directdepositatomic.DirectDepositAtomicStateDelegate
import com.calravex.ui.items.directdepositatomic.DirectDepositAtomicStateItem
import providers.StringProvider
import javax.inject.Inject

/**
 * Presenter exclusive to the processing flow [DirectDepositProcessingFragment].
 */
class DirectDepositProcessingPresenter @Inject constructor(
    private val stringProvider: StringProvider, private val analyticsComposer: AnalyticsComposer
) : BasePresenter<ProcessingView>() {

    /**
     * The delegate is created on first use, during the first attach.
     */
    private val delegate by lazy {
        DirectDepositAtomicStateDelegate(stringProvider)
    }

    // GETTERS
    private val pageName get() = R.string.direct_deposit_switch_processing_page_name

    private fun ProcessingView.showProcessingTerms(item: DirectDepositAtomicStateItem, disclaimers: List<Disclaimer>) {
        // The state item always comes first, so it sits at position 0 and the disclaimers follow
        // in the delegate's order.
        showProcessingItems(listOf(item) + disclaimers)
    }

    private fun ProcessingView.navigateToDashboard() {
        showProcessingResult(DirectDepositSuccessDestination.Close)
    }

    private fun ProcessingView.navigateToTransfer() {
        showProcessingResult(DirectDepositSuccessDestination.TransferFunds)
    }

    override fun onAttach(view: ProcessingView, isViewRecreated: Boolean, fromLifecycle: Boolean) {
        super.onAttach(view, isViewRecreated, fromLifecycle)
        // isViewRecreated is not checked, so a screen view is tracked on every attach, including
        // recreated views.
        analyticsComposer.track(ScreenViewEvent(pageName, mapOf("Vertical" to "Banking")))
        val processingStateItem = delegate.processingStateItem
        val processingTerms = delegate.processingTerms
        executeIf { v -> v.showProcessingTerms(processingStateItem, processingTerms) }
    }

    /**
     * Handles a click on the explore Sesame Cash button of the processing state.
     */
    fun onExploreSesameCashClick() {
        // The click is tracked before navigation, so it is recorded even if no view is attached.
        analyticsComposer.track(ClickEvent2(R.string.return_to_dashboard, pageName, "Banking"))
        executeIf { v -> v.navigateToDashboard() }
    }

    /**
     * Handles a click on the one-time transfer button of the processing state.
     */
    fun onOneTimeTransferClick() {
        // This click event is tracked with its own click type but the same page name and vertical
        // as the dashboard button.
        analyticsComposer.track(ClickEvent2(R.string.direct_deposit_switch_one_time_transfer_click_type, pageName, "Banking"))
        executeIf { v -> v.navigateToTransfer() }
    }
}
