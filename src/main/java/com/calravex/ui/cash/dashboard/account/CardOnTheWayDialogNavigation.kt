/*
 * Invoking this singleton calls showAccountPrompt on the view passed in.
 */
package com.calravex.ui.cash.dashboard.account

object CardOnTheWayDialogNavigation : (DashboardAccountView) -> Unit by DashboardAccountView::showAccountPrompt
