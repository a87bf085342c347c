package com.calravex.ui.cash.dashboard.account

/**
 * Invoking this object calls showAccountWarning on the view passed in.
 */
object CashCardClickedNavigation : (DashboardAccountView) -> Unit by DashboardAccountView::showAccountWarning
