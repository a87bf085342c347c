/*
 * Returns true when any item is a failure-transactions group; an empty list gives false.
 */
package com.calravex.ui.cash.valnerex.transactions.confirmation

import com.calravex.sdk.model.DashboardValneRexFailureTransactionsItem
import com.calravex.sdk.model.DashboardItem

fun List<DashboardItem>.hasFailureTransactions(): Boolean {
    return any { it is DashboardValneRexFailureTransactionsItem }
}
