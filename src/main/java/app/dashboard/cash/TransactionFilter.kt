/*
 * Trims a mixed transaction list while keeping item order and leaving the receiver untouched.
 */
package app.dashboard.cash

import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionableItem

/**
 * Only takes a certain number of transactions and the headers to go along with each transaction.
 */
fun List<TransactionableItem>.limitTransactions(limit: Int): List<TransactionableItem> {
    val transactionsList: MutableList<TransactionableItem> = mutableListOf()
    var totalTransactions = 0
    for (item in this) {
        when (item) {
            is TransactionItem -> {
                // Only transactions are counted; for example, with limit 4 the list [H1, T1, T2,
                // H2, T3, T4, T5, H3, T6] yields [H1, T1, T2, H2, T3, T4].
                if (totalTransactions < limit) {
                    transactionsList.add(item)
                    totalTransactions++
                }
            }
            is TransactionDateHeaderItem -> {
                // Once the limit is hit, later headers are dropped too.
                if (totalTransactions < limit) {
                    transactionsList.add(item)
                }
            }
            else -> {
                // Any other item type is kept regardless of the limit.
                transactionsList.add(item)
            }
        }
    }
    return transactionsList
}
