package com.calravex.ui.cash.dashboard.account

/**
 * Singleton function object; invoking it calls hideAccountTip on the given view.
 */
object DisclaimersButtonNavigation : (DashboardAccountView) -> Unit by DashboardAccountView::hideAccountTip
