/*
 * Records a module click event tagged with the view's container name, then opens personal loans.
 */
package com.calravex.ui.presenters.overview

import app.analytics.events.ModuleClickEvent
import com.calravex.analytics.ClickProperties
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties

internal fun OverviewPresenter.onPersonalLoanLowScoreClick(
    view: OverviewView,
    moduleProperties: ModuleProperties,
    clickProperties: ClickProperties
) {
  analyticsTracker.track(ModuleClickEvent(view.containerName, moduleProperties, clickProperties))
  view.openPersonalLoans()
}
