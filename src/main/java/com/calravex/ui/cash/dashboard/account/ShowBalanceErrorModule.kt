package com.calravex.ui.cash.dashboard.account

import kotlinx.coroutines.CoroutineScope

// showBalanceError is inherited from the balance view interface
val showBalanceErrorModule: suspend (DashboardAccountView, CoroutineScope) -> Unit = { view, _ ->
    view.showBalanceError()
}
