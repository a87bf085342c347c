/*
 * Holds the pending-transfer state as a singleton shared by every injection: the summary, the
 * ordered map of headers and transactions, and the latest confirmed and failed lists. reset clears
 * everything, while clearLists clears only the results.
 */
package com.calravex.ui.cash.valnerex.transactions

import app.valnerex.balance.CreditUtilizationCard
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransactionsState @Inject constructor() {
    var summary: CreditUtilizationCard? = null
    var itemsById: LinkedHashMap<String, Any> = LinkedHashMap()
    var confirmedItems: List<TransactionItem> = emptyList()
    var failedItems: List<TransactionItem> = emptyList()

    fun reset() {
        clearLists()
        itemsById = LinkedHashMap()
        summary = null
    }

    fun clearLists() {
        confirmedItems = emptyList()
        failedItems = emptyList()
    }

    fun getAllItems(): List<Any> = itemsById.values.toList()

    /**
     * A header is dropped only when the item directly follows it and is followed by another header
     * or the list end, so in [Header A, T1, Header B] removing T1 also removes Header A.
     */
    fun removeItem(transaction: TransactionItem) {
        val allItems = getAllItems()
        val currentItemPos = allItems.indexOf(transaction)
        val prevItemPos = currentItemPos - 1
        val nextItemPos = currentItemPos + 1
        val isFirstItemForDateHeaderSection = prevItemPos >= 0 && allItems[prevItemPos] is TransactionDateHeaderItem
        val isLastItemForDateHeaderSection = (nextItemPos == allItems.count() || allItems[nextItemPos] is TransactionDateHeaderItem)

        if (isFirstItemForDateHeaderSection && isLastItemForDateHeaderSection) {
            val dateHeaderItem = allItems[prevItemPos] as TransactionDateHeaderItem
            // The header's key is its dateString, which matches the key buildTransactionMap
            // inserted.
            itemsById.remove(dateHeaderItem.dateString)
        }
        itemsById.remove(transaction.transactionId)
    }
}
