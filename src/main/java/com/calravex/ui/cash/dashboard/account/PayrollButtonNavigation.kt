/*
 * Invoking this singleton calls showAccountDivider on the view passed in.
 */
package com.calravex.ui.cash.dashboard.account

object PayrollButtonNavigation : (DashboardAccountView) -> Unit by DashboardAccountView::showAccountDivider
