/*
 * Click handler whose only method forwards to the view's showBalanceError, passing nothing.
 */
package com.calravex.ui.cash.dashboard.account

class OnClickLoadFunButton constructor() {
    fun callShowAddMoneyDialog(view: DashboardAccountView) {
        view.showBalanceError()
    }
}
