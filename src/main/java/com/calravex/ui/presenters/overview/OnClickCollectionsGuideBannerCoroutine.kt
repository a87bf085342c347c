/*
 * Handles a tap on the collections guide banner: it first records a click event for the payment
 * history guide under the view's container name, then opens the guide with argument 1.
 */
package com.calravex.ui.presenters.overview

import app.analytics.events.ClickEvent2
import kotlinx.coroutines.CoroutineScope

internal class OnClickCollectionsGuideBannerCoroutine(private val presenter: OverviewPresenter) {
    suspend operator fun invoke(view: OverviewView, scope: CoroutineScope) {
        presenter.analyticsTracker.track(ClickEvent2("Access Guide Payment History", view.containerName, "Not Applicable"))
        view.openCollectionsGuide(1)
    }
}
