/*
 * Suspending view action that calls showAccountTip, ignoring the scope argument.
 */
package com.calravex.ui.cash.dashboard.account

import kotlinx.coroutines.CoroutineScope

val showAccountTipModule: suspend (DashboardAccountView, CoroutineScope) -> Unit = { view, _ ->
    view.showAccountTip()
}
