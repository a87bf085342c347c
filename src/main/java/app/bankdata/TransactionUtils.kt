/*
 * Turns a transactions ViewState into the dashboard's recent-transactions item, keeping only
 * TransactionItem entries and at most three of them.
 */
package app.bankdata

import com.calravex.sdk.model.DashboardRedesignRecentTransactionsItem
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionableItem

fun List<TransactionableItem>.filterTransactionItems(): List<TransactionItem> {
  return filterIsInstance<TransactionItem>()
}

fun ViewState.toRecentTransactionsItem(): DashboardRedesignRecentTransactionsItem {
  return when (this) {
    is EmptyTransactionsState -> {
      DashboardRedesignRecentTransactionsItem(
        isFailed = true,
        transactionsList = mutableListOf()
      )
    }

    is TransactionsState -> {
      DashboardRedesignRecentTransactionsItem(
        isFailed = false,
        transactionsList = transactions.filterTransactionItems().take(3).toMutableList()
      )
    }

    is PendingAndRecentState -> {
      // Pending items come first. With 2 pending and 5 recent items, the three shown are both
      // pending items and the first recent one.
      val transactions = mutableListOf<TransactionItem>().apply {
        addAll(
          pendingTransactions.filterTransactionItems()
        )
        addAll(
          recentTransactions.filterTransactionItems()
        )
      }

      // isFailed stays false even if filtering leaves no items.
      DashboardRedesignRecentTransactionsItem(
        isFailed = false,
        transactionsList = transactions.take(3).toMutableList()
      )
    }
  }
}
