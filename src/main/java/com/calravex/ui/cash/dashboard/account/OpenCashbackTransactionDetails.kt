/*
 * Builds a suspending view action that wraps the captured transaction ID in
 * CashbackTransactionIdInfo and passes it to openCashbackTransaction.
 */
package com.calravex.ui.cash.dashboard.account

import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionIdInfo
import kotlinx.coroutines.CoroutineScope

fun openCashbackTransactionDetails(transactionId: String): suspend (DashboardAccountView, CoroutineScope) -> Unit =
    { view, _ ->
        view.openCashbackTransaction(CashbackTransactionIdInfo(transactionId))
    }
