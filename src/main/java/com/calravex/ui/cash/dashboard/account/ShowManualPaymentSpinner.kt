/*
 * Suspending view action that calls showAccountSpinner, ignoring the scope argument.
 */
package com.calravex.ui.cash.dashboard.account

import kotlinx.coroutines.CoroutineScope

val showManualPaymentSpinner: suspend (DashboardAccountView, CoroutineScope) -> Unit = { view, _ ->
    view.showAccountSpinner()
}
