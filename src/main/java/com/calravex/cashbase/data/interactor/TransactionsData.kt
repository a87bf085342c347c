package com.calravex.cashbase.data.interactor

import com.calravex.sdk.model.TransactionableItem

/**
 * The dashboard's transactions: both lists loaded, or which of the two requests failed.
 */
sealed class TransactionsData

class TransactionsLoaded(
    val pending: List<TransactionableItem>,
    val recent: List<TransactionableItem>
) : TransactionsData()

/** The pending request failed; the rows that did load are kept. */
class PendingTransactionsFailed(val pending: List<TransactionableItem>) : TransactionsData()

object RecentTransactionsFailed : TransactionsData()
