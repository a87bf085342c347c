/*
 * Suspending view action that calls showAccountBanner, ignoring the scope argument.
 */
package com.calravex.ui.cash.dashboard.account

import kotlinx.coroutines.CoroutineScope

val showAccountBannerModule: suspend (DashboardAccountView, CoroutineScope) -> Unit = { view, _ ->
    view.showAccountBanner()
}
