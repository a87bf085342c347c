/*
 * Loads the account summary first, then asks the view to scroll to the action.
 */
package com.calravex.ui.presenters.overview

internal suspend fun OverviewPresenter.scrollToAction() {
    val moduleIds = accountManager.loadSummary()
    val filteredIds = moduleIds.filter { it != 15 && it != 20 }
    executeWhen { view ->
        view.scrollToAction()
    }
}
