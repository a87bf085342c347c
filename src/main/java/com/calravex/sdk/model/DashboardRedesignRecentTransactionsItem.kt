/*
 * Dashboard entry whose failure flag and mutable transaction list are both reassignable.
 */
package com.calravex.sdk.model

class DashboardRedesignRecentTransactionsItem(
    var isFailed: Boolean,
    var transactionsList: MutableList<TransactionItem>
) : DashboardItem()
