/*
 * Handles a tap on the suggested cards banner: it tracks a click event tagged as a credit card
 * click, then opens suggested cards on the view.
 */
package com.calravex.ui.presenters.overview

import app.analytics.events.ClickEvent2
import kotlinx.coroutines.CoroutineScope

internal class OnClickSuggestedCardsBannerCoroutine(private val presenter: OverviewPresenter) {
    suspend operator fun invoke(view: OverviewView, scope: CoroutineScope) {
        presenter.analyticsTracker.track(ClickEvent2("Suggested Cards", view.containerName, "Credit Card"))
        view.openSuggestedCards()
    }
}
