package com.calravex.ui.cash.dashboard.account

class OnContinueClicked2 constructor() {
    /**
     * Same as OnContinueClicked1; change both if the continue destination changes.
     */
    fun callNavigateCardPinScreen(view: DashboardAccountView) {
        view.showAccountWarning()
    }
}
