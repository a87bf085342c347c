/*
 * Click handler whose only method calls the view's showAccountWarning and nothing more.
 */
package com.calravex.ui.cash.dashboard.account

class OnClickSetCardPinButton constructor () {
    fun callNavigateCardPinScreen(view: DashboardAccountView) {
        view.showAccountWarning()
    }
}
