/*
 * Dashboard entry pairing a replaceable balance header UI state with balance info.
 */
package com.calravex.sdk.model

import com.calravex.ui.cash.dashboard.balance.BalanceUiState

class DashboardBalanceItem(
    var balanceHeaderState: BalanceUiState,
    var balanceInfo: BalanceInfo,
) : DashboardItem()
