/*
 * Suspending view action that calls hideAccountWarning, ignoring the scope argument.
 */
package com.calravex.ui.cash.dashboard.account

import kotlinx.coroutines.CoroutineScope

val hideAccountWarningModule: suspend (DashboardAccountView, CoroutineScope) -> Unit = { view, _ ->
    view.hideAccountWarning()
}
