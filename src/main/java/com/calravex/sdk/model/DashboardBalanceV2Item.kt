/*
 * Dashboard entry whose header state and recent transactions can be replaced, while its balance
 * breakdown stays fixed after construction.
 */
package com.calravex.sdk.model

import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.ui.cash.dashboard.balance.BalanceUiState

class DashboardBalanceV2Item(
    var balanceHeaderState: BalanceUiState,
    var recentTransactions: List<TransactionableItem>,
    val balanceBreakdown: BalanceBreakdown,
) : DashboardItem()
