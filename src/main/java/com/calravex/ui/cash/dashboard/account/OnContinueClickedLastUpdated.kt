package com.calravex.ui.cash.dashboard.account

class OnContinueClickedLastUpdated constructor() {
    /**
     * Same as OnContinueClickedCardEmpty; change both if the continue destination changes.
     */
    fun callNavigateCardPinScreen(view: DashboardAccountView) {
        view.showAccountWarning()
    }
}
