/*
 * Click handler whose method only triggers the view's showAccountRefresh.
 */
package com.calravex.ui.cash.dashboard.account

class OnClickViewAllTransactions constructor() {//No argument
      fun callNavigateTransactionHistoryScreen(view: DashboardAccountView) {
        view.showAccountRefresh()
    }
}
