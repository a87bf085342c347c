/*
 * Suspending view action that calls showProfileEmpty, ignoring the scope argument.
 */
package com.calravex.ui.cash.dashboard.account

import kotlinx.coroutines.CoroutineScope

val showProfileEmptyModule: suspend (DashboardAccountView, CoroutineScope) -> Unit = { view, _ ->
    view.showProfileEmpty()
}
