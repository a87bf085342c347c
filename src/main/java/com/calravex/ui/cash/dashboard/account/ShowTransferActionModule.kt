/*
 * Suspending view action that calls showTransferAction, ignoring the scope argument.
 */
package com.calravex.ui.cash.dashboard.account

import kotlinx.coroutines.CoroutineScope

val showTransferActionModule: suspend (DashboardAccountView, CoroutineScope) -> Unit = { view, _ ->
    view.showTransferAction()
}
