package app.bankdata

import com.calravex.sdk.model.DashboardRedesignRecentTransactionsItem
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionableItem

/**
 * Keeps only TransactionItem elements and drops every other TransactionableItem kind.
 */
fun List<TransactionableItem>.filterTransactionItems(): List<TransactionableItem> {
  return filterIsInstance<TransactionItem>()
}

fun ViewState.toRecentTransactionsItem(): DashboardRedesignRecentTransactionsItem {
  return when (this) {
    is EmptyTransactionsState -> {
      DashboardRedesignRecentTransactionsItem(
        isEmpty = true,
        transactionList = emptyList()
      )
    }

    is TransactionsState -> {
      DashboardRedesignRecentTransactionsItem(
        isEmpty = false,
        transactionList = transactions.filterTransactionItems().take(3)
      )
    }

    is PendingAndRecentState -> {
      // Pending items come before recent ones, so they fill the three dashboard slots first.
      val transactions = mutableListOf<TransactionableItem>().apply {
        addAll(
          pendingTransactions.filterTransactionItems()
        )
        addAll(
          recentTransactions.filterTransactionItems()
        )
      }

      // isEmpty stays false even if filtering leaves no items.
      DashboardRedesignRecentTransactionsItem(
        isEmpty = false,
        transactionList = transactions.take(3)
      )
    }
  }
}
