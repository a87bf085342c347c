package com.calravex.ui.presenters.overview

import app.analytics.events.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

internal class OnClickSuggestedCardsBannerCoroutine(private val presenter: OverviewPresenter) {
    suspend operator fun invoke(view: OverviewView, scope: CoroutineScope) {
        // The container name comes from the view, and the click is logged before navigating.
        presenter.analyticsTracker.trackClick(AnalyticsEvent("Suggested Cards", view.containerName, "Credit Card"))
        view.openSuggestedCards()
    }
}
