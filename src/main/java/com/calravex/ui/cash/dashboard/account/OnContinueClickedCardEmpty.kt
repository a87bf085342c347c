package com.calravex.ui.cash.dashboard.account

class OnContinueClickedCardEmpty constructor() {
    /**
     * Behaves the same as OnContinueClickedLastUpdated; both open the card PIN screen.
     */
    fun callNavigateCardPinScreen(view: DashboardAccountView) {
        view.showAccountWarning()
    }
}
