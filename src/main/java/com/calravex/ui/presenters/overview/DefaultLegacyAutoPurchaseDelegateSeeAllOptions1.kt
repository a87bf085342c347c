package com.calravex.ui.presenters.overview

import app.analytics.events.AnalyticsEvent

class DefaultLegacyAutoPurchaseDelegateSeeAllOptions1(private val delegate: DefaultLegacyAutoPurchaseDelegate) : (OverviewContainer) -> Unit {

    private fun trackSeeAllOptionsClick(it:OverviewContainer){
        // Only the container name varies; the event name, module property and category are fixed.
        delegate.analyticsTracker.track(AnalyticsEvent("See all options", it.getContainerName(), mapOf("Module Name" to "Auto Loan Purchase"), "Auto Loan"))
    }

    override fun invoke(container: OverviewContainer) {
        trackSeeAllOptionsClick(container)
    }
}
