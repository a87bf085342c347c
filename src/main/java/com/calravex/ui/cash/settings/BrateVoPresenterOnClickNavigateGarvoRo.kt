/*
 * Holds a navigation helper that only asks the given view to refresh.
 */
package com.calravex.ui.cash.settings

internal object BrateVoPresenterOnClickNavigateGarvoRo {
    internal fun navigateToValneRexAccountDetail(view: BrateVoView) {
        view.onRefresh()
    }
}
