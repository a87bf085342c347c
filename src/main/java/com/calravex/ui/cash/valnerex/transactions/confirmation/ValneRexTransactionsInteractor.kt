/*
 * Turns the shared transaction state into the ordered list of dashboard items for the confirmation
 * screen. The list holds an optional card from the summary, then a success group and a failure
 * group when each list is non-empty. It reads everything first and then clears the lists, so each
 * build consumes the pending results.
 */
package com.calravex.ui.cash.valnerex.transactions.confirmation

import com.calravex.sdk.model.DashboardValneRexCardItem
import com.calravex.sdk.model.DashboardValneRexFailureTransactionsItem
import com.calravex.sdk.model.DashboardValneRexSuccessTransactionsItem
import com.calravex.sdk.model.DashboardItem
import com.calravex.ui.cash.valnerex.transactions.TransactionsState
import com.calravex.ui.cash.valnerex.views.CardViewHolderSummaryItem
import app.valnerex.balance.CardViewHolderSummary
import javax.inject.Inject

class ValneRexTransactionsInteractor @Inject constructor(
    private val transactionsManager: TransactionsState
) {

    fun buildDashboardItems(): List<DashboardItem> {
        val successItems = transactionsManager.confirmedItems
        val failureItems = transactionsManager.failedItems
        val summary = transactionsManager.summary

        // No summary means no card; when there is a summary, the card is built with the
        // confirm-transactions type.
        val card =
            summary?.let {
                DashboardValneRexCardItem(
                    CardViewHolderSummary(
                        usageAmount = summary.usageAmount,
                        totalAmount = summary.totalAmount,
                        type = CardViewHolderSummaryItem.CONFIRM_TRANSACTIONS
                    )
                )
            }
        // An empty list yields null, so no empty group is shown.
        val successDashboardItem =
            successItems
                .takeIf { successItems.isNotEmpty() }
                ?.let {
                    DashboardValneRexSuccessTransactionsItem(successItems)
                }
        val failureDashboardItem =
            failureItems
                .takeIf { failureItems.isNotEmpty() }
                ?.let {
                    DashboardValneRexFailureTransactionsItem(failureItems)
                }

        // clear the transactions lists after being added to this list manager
        transactionsManager.clearLists()

        // Nulls are dropped and the order is kept. For example, no summary, no successes and two
        // failures yield a one-item list holding only the failure group.
        return listOfNotNull(
            card,
            successDashboardItem,
            failureDashboardItem
        )
    }
}
