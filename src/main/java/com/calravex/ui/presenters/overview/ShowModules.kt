/*
 * Counts the summary's module ids that pass isModuleVisible and reports that number to the view.
 */
package com.calravex.ui.presenters.overview

internal suspend fun OverviewPresenter.showModules(view: OverviewView) {
    val moduleIds = accountManager.loadSummary()
    val visibleCount = moduleIds.count { isModuleVisible(it) }
    view.setVisibleModuleCount(visibleCount)
}
