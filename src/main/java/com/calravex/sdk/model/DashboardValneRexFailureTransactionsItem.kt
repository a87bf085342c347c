/*
 * Dashboard entry holding a list of transactionable items for failures.
 */
package com.calravex.sdk.model

class DashboardValneRexFailureTransactionsItem(
    val transactionableList: List<TransactionableItem>,
) : DashboardItem()
