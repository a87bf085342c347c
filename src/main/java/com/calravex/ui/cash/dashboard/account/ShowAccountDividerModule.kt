/*
 * Suspending view action calling showAccountDivider; its coroutine scope is ignored.
 */
package com.calravex.ui.cash.dashboard.account

import kotlinx.coroutines.CoroutineScope

val showAccountDividerModule: suspend (DashboardAccountView, CoroutineScope) -> Unit = { view, _ ->
    view.showAccountDivider()
}
