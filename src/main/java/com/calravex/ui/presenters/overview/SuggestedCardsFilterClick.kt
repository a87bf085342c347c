/*
 * Handles a suggested cards filter click by tracking a module click event for the current screen,
 * then giving the view the presenter's filter button items.
 */
package com.calravex.ui.presenters.overview

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.ClickProperties
import app.analytics.events.ModuleClickEvent

internal suspend fun OverviewPresenter.handleSuggestedCardsFilterClick(
    view: OverviewView,
    module: ModuleTrackingEvent.ModuleProperties,
    clickEvent: ClickProperties
) {
    // The screen name comes from the view's container, so the event records where the click
    // happened.
    val screenName = view.getContainerName()
    val analyticsEvent = ModuleClickEvent(screenName, module, clickEvent)
    val tracker = analyticsTracker
    val event = analyticsEvent
    tracker.track(event)
    val filterItems = filterButtonItems
    val filters = filterItems
    view.setFilterButtonItems(filters)
}
