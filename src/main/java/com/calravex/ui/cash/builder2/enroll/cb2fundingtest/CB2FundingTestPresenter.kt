/*
 * Presenter for a funding flow test screen. It passes the provider's feature model to the view
 * once, on the first attach. It also offers two tracking helpers that take a container name from
 * the caller. Clicks are tagged with the Banking vertical, while screen views carry only the
 * container name.
 */
package com.calravex.ui.cash.builder2.enroll.cb2fundingtest

import javax.inject.Inject

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.di.parcel.GarvoRoFundingFlowProvider

class CB2FundingTestPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val fundingFlowFeatureDelegate: GarvoRoFundingFlowProvider,
) : BasePresenter<CB2FundingTestView>() {
    override fun onAttachFirst(view: CB2FundingTestView) {
        super.onAttachFirst(view)
        view.renderFundingFlow(fundingFlowFeatureDelegate.getFeatureModel())
    }

    fun trackClick(clickType: String, containerName: String) {
        execute { _, _ -> analyticsComposer.track(ClickEvent2(clickType, containerName, "Banking")) }
    }

    fun trackViewPage(containerName: String) {
        execute { _, _ ->
            analyticsComposer.track(ScreenViewEvent(containerName))
        }
    }
}
