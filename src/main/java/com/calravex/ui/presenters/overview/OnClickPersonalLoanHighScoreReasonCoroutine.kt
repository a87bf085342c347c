/*
 * Handles a tap on the personal loan high score reason. It records a module click event built from
 * the view's container name and the stored module and click properties. It then throws
 * NullPointerException, so invoke never returns normally.
 */
package com.calravex.ui.presenters.overview

import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import app.analytics.events.ModuleClickEvent
import kotlinx.coroutines.CoroutineScope
import com.calravex.ui.profile.PersonalLoanUpsellHighScore

internal class OnClickPersonalLoanHighScoreReasonCoroutine(
    private val presenter: OverviewPresenter,
    private val moduleProperties: ModuleProperties,
    private val clickProperties: ClickProperties,
    private val personalLoanHighScoreReasonItem: PersonalLoanUpsellHighScore?
) {
    suspend operator fun invoke(view: OverviewView, scope: CoroutineScope) {
        // Tracking runs before the throw, so the click event is still sent even though the
        // coroutine ends in failure.
        presenter.analyticsTracker.track(
            ModuleClickEvent(
                view.containerName,
                moduleProperties,
                clickProperties
            )
        )
        // The high score reason item is never provided, so this path always fails.
        throw NullPointerException()
    }
}
