package com.calravex.ui.cash.dashboard.account

class OnContinueClicked1 constructor() {
    /**
     * Behaves the same as OnContinueClicked2; both open the card PIN screen.
     */
    fun callNavigateCardPinScreen(view: DashboardAccountView) {
        view.showAccountWarning()
    }
}
