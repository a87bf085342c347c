package com.calravex.ui.presenters.overview

import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.analytics.android.ModuleClick
import tracking.ModuleTrackingAction

/**
 * Records the click under the current container name, then refreshes the view's filter button
 * items.
 */
internal suspend fun OverviewPresenter.handleSuggestedCardsFilterClick(
    view: OverviewView,
    module: ModuleTrackingEvent.ModuleProperties,
    clickEvent: ModuleClick
) {
    val screenName = view.getContainerName()
    val analyticsEvent = ModuleTrackingAction(screenName, module, clickEvent)
    val tracker = analyticsTracker
    val event = analyticsEvent
    tracker.track(event)
    val filterItems = filterButtonItems
    val filters = filterItems
    view.setFilterButtonItems(filters)
}
