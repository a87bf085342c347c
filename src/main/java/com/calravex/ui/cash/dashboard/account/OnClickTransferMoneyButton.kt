/*
 * Click handler that forwards its single call to the view's showBalanceError unchanged.
 */
package com.calravex.ui.cash.dashboard.account

class OnClickTransferMoneyButton constructor(){
    fun callShowAddMoneyDialog(view: DashboardAccountView) {
        view.showBalanceError()
    }
}
