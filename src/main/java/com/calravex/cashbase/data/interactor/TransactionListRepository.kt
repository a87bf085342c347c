/*
 * Loads a month's transaction list items from the server, optionally preceded by pending
 * linked-bank transfers. Months are counted back from the first day of the month in which the
 * repository was built. When transfers are requested, both calls run together through Singles.zip
 * and merge into one list: transfer items come first, then the month's items. If the month call
 * fails, the whole result becomes that error and the transfer items are dropped. isBeforeJoinDate
 * tells callers whether a month offset starts before the user's join date.
 */
package com.calravex.cashbase.data.interactor

import android.content.Context
import app.bankdata.ApiRepository
import app.bankdata.TransactionMapper.toTransactionItem
import app.cashback.mapResponse
import app.cashback.toTransactionListItems
import app.network.client.StackApiClient
import app.wrapper.CashCardError
import app.wrapper.ValueWrapper
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionPendingReloadItem
import com.calravex.sdk.model.TransactionableItem as TransactionListItem
import com.stack.api.swagger.models.LinkedBankAccountTransfers
import com.calravex.cashbase.data.api.request.linkedbankaccount.GetLinkedBankAccountTransfersApiRequest as LinkedTransfersRequest
import io.reactivex.rxkotlin.Singles
import org.joda.time.DateTime
import org.joda.time.LocalDate
import state.UserState
import stories.StoriesByDateLoader
import stories.StoryByIdLoader
import javax.inject.Inject

class TransactionListRepository @Inject constructor(
    override val apiRequestCreator: StackApiClient,
    private val context: Context,
    private val sessionManager: UserState,
    private val experimentManager: ExperimentsManager,
) : ApiRepository {
    /**
     * Captured once at construction, so a repository still alive after a month boundary keeps
     * counting from the earlier month.
     */
    private val currentMonthStart = LocalDate().withDayOfMonth(1)

    companion object {
        // Builds the pending-transfers section as a header followed by one item per transfer.
        fun mapTransfers(
            context: Context,
            transactionList: LinkedBankAccountTransfers
        ): List<TransactionListItem> {
            return mutableListOf<TransactionListItem>().apply {
                // An empty transfer list yields an empty section, with no header.
                if (!transactionList.isEmpty()) {
                    add(
                        TransactionDateHeaderItem(
                            context.getString(R.string.pending_transfer_dashboard_section_header)
                        )
                    )
                    addAll(
                        transactionList.map { toTransactionItem(it, context) }
                    )
                }
            }
        }
    }

    /**
     * For example, 0 gives the first day of the current month, and 2 gives the first day of the
     * month two months earlier.
     */
    private fun dateMonthsAgo(monthDifference: Int) = currentMonthStart.minusMonths(monthDifference)

    private fun fetchTransferItems() =
        fetchLinkedTransfers().mapResponse { linkedBankAccountTransfers ->
            mapTransfers(context, linkedBankAccountTransfers)
        }

    private fun fetchTransferItemsForMonth(date: LocalDate) =
        fetchTransfersForMonth(date).mapResponse { it.toTransactionListItems() }

    private fun fetchLinkedTransfers() =
        executeRequest(LinkedTransfersRequest())

    /**
     * Joda's LocalDate.toString produces an ISO yyyy-MM-dd string, always for the first day of the
     * month here.
     */
    private fun fetchTransfersForMonth(date: LocalDate) =
        executeRequest(StoriesByDateLoader(date.toString()))

    fun fetchTransactionStory(storyId: String) = executeRequest(StoryByIdLoader(storyId))

    fun isBeforeJoinDate(monthDifference: Int): Boolean {
        // Returns true when there is no profile or no join date.
        val joinDate = sessionManager.cashProfileInfo?.joinDate?.let {
            DateTime(it).toLocalDate()
        } ?: return true
        // Compares the month's first day, not its end, so a join on the 15th of the month at
        // offset 2 still returns true for offset 2.
        return dateMonthsAgo(monthDifference).isBefore(joinDate)
    }

    fun fetchTransactions(monthDifference: Int, showTransfers: Boolean) =
        dateMonthsAgo(monthDifference).let { monthDate ->
            when {
                // zip emits only after both requests finish, so the merged list always has both
                // parts in a fixed order.
                showTransfers -> Singles.zip(
                    fetchTransferItems(),
                    fetchTransferItemsForMonth(monthDate)
                ).map { (transferResponse, transactionResponse) ->
                    val items = mutableListOf<TransactionListItem>()

                    // Add transfer items
                    when (transferResponse) {
                        is ValueWrapper<*> -> items.addAll(transferResponse.value as List<TransactionListItem>)
                        is CashCardError -> {
                            // A failed transfer call still shows the section header, followed by a
                            // pending-reload item in place of the transfers.
                            items.add(
                                TransactionDateHeaderItem(
                                    context.getString(R.string.pending_transfer_dashboard_section_header)
                                )
                            )
                            items.add(
                                TransactionPendingReloadItem
                            )
                        }
                    }

                    // Add transactions
                    when (transactionResponse) {
                        is ValueWrapper<*> -> {
                            items.addAll(transactionResponse.value as List<TransactionListItem>)
                            // The success result holds the transfer section first, then the
                            // month's transactions.
                            ValueWrapper(value = items)
                        }

                        is CashCardError -> CashCardError(
                            transactionResponse.error
                        )
                    }
                }
                else -> fetchTransferItemsForMonth(monthDate)
            }
        }
}
