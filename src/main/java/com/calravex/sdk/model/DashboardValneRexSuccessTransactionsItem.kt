/*
 * Dashboard entry that wraps a read-only list of transactionable items.
 */
package com.calravex.sdk.model

class DashboardValneRexSuccessTransactionsItem(
        val transactionableList: List<TransactionableItem>
) : DashboardItem()
