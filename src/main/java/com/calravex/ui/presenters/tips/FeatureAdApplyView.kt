/*
 * Runs once the partner apply data is known: it records an Apply click event, then opens the
 * partner URL in the view.
 */
package com.calravex.ui.presenters.tips

import app.analytics.events.ClickEvent2
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.API.generateAnalyticsProperties
import com.calravex.sdk.model.PartnerApply

internal class FeatureAdApplyView(
    private val presenter: TipsV2Presenter,
    private val ad: FeatureAd,
    private val clickApply: PartnerApply
) : (TipsView) -> Unit {

    override fun invoke(view: TipsView) {
        // The analytics properties carry clickApply.clickId, which ties the tracked click to the
        // apply fetched by FeatureAdApplyTask, and tracking happens before the URL opens.
        presenter.analyticsTracker.track(
            ClickEvent2(
                "Apply",
                "My Recommendations",
                ad.generateAnalyticsProperties(clickApply.clickId),
                "Not Applicable"
            )
        )
        view.openUrl(clickApply.partnerUrl)
    }
}
