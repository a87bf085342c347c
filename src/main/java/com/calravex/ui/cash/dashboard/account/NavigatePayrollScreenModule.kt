/*
 * Suspending view action calling showAccountDivider; the coroutine scope goes unused.
 */
package com.calravex.ui.cash.dashboard.account

import kotlinx.coroutines.CoroutineScope

val navigatePayrollScreenModule: suspend (DashboardAccountView, CoroutineScope) -> Unit = { view, _ ->
    view.showAccountDivider()
}
