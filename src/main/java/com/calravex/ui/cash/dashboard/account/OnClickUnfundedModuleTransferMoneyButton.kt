/*
 * Click handler that calls the view's showBalanceError when its method runs.
 */
package com.calravex.ui.cash.dashboard.account

class OnClickUnfundedModuleTransferMoneyButton constructor() {//No argument
     fun callShowAddMoneyDialog(view: DashboardAccountView) {
        view.showBalanceError()
    }
}
