/*
 * Drives the funding screen's text, analytics and skip behavior through the attached view. On
 * attach it sets the copy once per cold start and logs a screen view. Skip can put the exit dialog
 * in front of leaving, and the exitDialogShown flag makes sure that happens at most once.
 */
package com.calravex.ui.cash.builder2.enroll.fundaccount

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.Builder2PostEnrollFundingFeatureModel
import com.calravex.sdk.model.CashOnlyEnrollCopy
import com.calravex.sdk.util.ClientConfigurationManager
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import state.UserState
import javax.inject.Inject

class CashBuilderEnrollFundAccountPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val sessionManager: UserState,
    private val configurationManager: ClientConfigurationManager
) : BasePresenter<CashBuilderEnrollFundAccountView>() {

    var postEnrollModel: Builder2PostEnrollFundingFeatureModel? = null
        private set
    /**
     * Once true, later skips leave at once instead of showing the dialog again.
     */
    var exitDialogShown = false

    override fun onAttach(
        view: CashBuilderEnrollFundAccountView, isColdStart: Boolean, isNewView: Boolean
    ) {
        super.onAttach(view, isColdStart, isNewView)
        // Only on a cold start, so a view that attaches again does not get setLoading called
        // again.
        if (isColdStart) {
            val cashProfileInfo = sessionManager.cashProfileInfo
            // A missing profile is treated as not yet funded.
            val receivedFirstFund = cashProfileInfo?.receivedFirstFund ?: false
            view.setLoading(receivedFirstFund)
        }
        // Tracked on every attach, not only on cold starts.
        analyticsComposer.track(ScreenViewEvent(view.getContainerName(), mapOf("Vertical" to "Banking")))
    }

    fun onSkipForNowClicked() {
        execute { view, _ ->
            trackClick("Skip for now")
            // With no model the view is closed at once.
            val postEnrollModel = postEnrollModel ?: return@execute view.hideLoading()
            // Trace: a model with a non-empty header and the flag false shows the dialog and sets
            // the flag. The next skip then reaches hideLoading. An empty header always closes
            // directly.
            if (postEnrollModel.exitDialogHeader.isNotEmpty() && !exitDialogShown) {
                exitDialogShown = true
                view.showPostEnrollFunding(postEnrollModel)
            } else
                view.hideLoading()
        }
    }

    /**
     * Runs inside execute, which supplies the view needed for the container name.
     */
    fun trackClick(clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(ClickEvent2(clickType, view.getContainerName(), "Banking"))
        }
    }

    /**
     * Read from the configuration manager on each call, not cached.
     */
    fun getCashOnlyCopy(): CashOnlyEnrollCopy = configurationManager.getCashOnlyEnrollCopy
}
