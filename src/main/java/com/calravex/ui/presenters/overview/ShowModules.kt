package com.calravex.ui.presenters.overview

internal suspend fun OverviewPresenter.showModules(view: OverviewView) {
    val moduleIds = accountManager.getModuleIds()
    // Counts only ids that pass isModuleVisible, so an empty list gives zero.
    val visibleCount = moduleIds.count { isModuleVisible(it) }
    view.setVisibleModuleCount(visibleCount)
}
