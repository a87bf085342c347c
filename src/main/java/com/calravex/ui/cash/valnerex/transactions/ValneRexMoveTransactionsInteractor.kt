package com.calravex.ui.cash.valnerex.transactions

import androidx.annotation.VisibleForTesting
import app.cashback.mapResponse
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionRecentReloadItem
import com.calravex.sdk.model.TransactionShimmeringItem
import com.calravex.sdk.model.TransactionableItem
import com.calravex.sdk.model.calculateTotalAmount
import app.valnerex.model.ValneRexStateHolder
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor
import com.calravex.ui.cash.valnerex.views.CreditUtilizationCard
import com.calravex.ui.cash.valnerex.views.CreditUtilizationType
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.convertToDate
import com.calravex.util.toLocalDateWithCurrentTimeZone
import com.stack.api.swagger.models.GetTransactionTransferResponse
import com.stack.api.swagger.models.GetTransactionTransferResponseInner
import com.stack.api.swagger.models.ManageCardsResponse
import response.ApiResponse
import response.ResultSuccess
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single

/**
 * Interactor responsible for data related manipulation and transformation
 * of the transactions that can be moved.
 *
 * @param cbNetworkInteractor interactor component to perform API request related work.
 * @param transactionsManager [ValneRexTransactionsManager] that keeps the loaded
 * transactions and card state.
 * @param accountManager [ValneRexStateHolder] that is refreshed after a move.
 */
internal class ValneRexMoveTransactionsInteractor(
    private val cbNetworkInteractor: ValneRexNetworkInteractor,
    private val transactionsManager: ValneRexTransactionsManager,
    private val accountManager: ValneRexStateHolder
) {

    /**
     * Compares two [GetTransactionTransferResponseInner] items by their local date,
     * so that the transactions list is sorted in the descending order.
     *
     * @param item1 first item that is subject to comparison.
     * @param item2 second item that is subject to comparison.
     */
    private fun compareByDateDescending(
        item1: GetTransactionTransferResponseInner,
        item2: GetTransactionTransferResponseInner
    ): Int {
        val date1 = item1.date.toLocalDateWithCurrentTimeZone()
        // Comparing item2 against item1 reverses the natural order, so newer dates come first.
        // Items on the same local date compare equal and keep their server order, because sortWith
        // is stable.
        return item2.date.toLocalDateWithCurrentTimeZone().compareTo(date1)
    }

    private fun mapTransactionsResponse(
        response: ApiResponse<GetTransactionTransferResponse, ApiError>
    ): ApiResponse<List<TransactionableItem>, ApiError> = when (response) {
        is ResultSuccess -> {
            // Prepare the transaction map using the transformed transaction items data.
            val transactionsMap = buildTransactionMap(response.value)
            // Save the map instance for future use.
            transactionsManager.setTransactionsMap(transactionsMap)

            // The map is stored first, then the list is read back from the manager.
            ResultSuccess(transactionsManager.transactionsList)
        }
        else -> {
            // We're on a fail-safe state here, so we're gonna render a recent reload view.
            ResultSuccess(listOf(TransactionRecentReloadItem))
        }
    }

    /**
     * Sorts the provided raw transaction list by date (newest first) and converts it
     * to a map of date header items and transaction items.
     *
     * @param transactionList a generic [GetTransactionTransferResponse] object as it comes from the server.
     * @return a map keyed by the formatted date for each [TransactionDateHeaderItem]
     * and by the transaction id for each transaction item.
     */
    @VisibleForTesting
    fun buildTransactionMap(transactionList: GetTransactionTransferResponse): LinkedHashMap<String, TransactionableItem> {
        val dateSet = hashSetOf<String>()

        // Sorts the response list in place, so the caller's list is reordered too.
        transactionList.sortWith { o1, o2 ->
            compareByDateDescending(
                o1,
                o2
            )
        }

        val transactionsMap = linkedMapOf<String, TransactionableItem>()

        transactionList.forEach {
            val date = DateUtils.stringFromDate(it.date.convertToDate(), DateFormat.MMMM_DD_YYYY)

            // add() returns true only for the first transaction of each day. The header therefore
            // goes in just before that day's first item. The linked map keeps insertion order, so
            // two items on one day and one on the next give: header A, t1, t2, header B, t3.
            if (dateSet.add(date)) {
                transactionsMap[date] =
                    TransactionDateHeaderItem(date)
            }

            // A repeated transactionId overwrites the earlier entry but keeps its original
            // position in the map.
            transactionsMap[it.transactionId] = TransactionItemFactory.create(it)
        }
        return transactionsMap
    }

    /**
     * Fetch transactions list of data.
     *
     * @param refresh boolean flag that indicates whether we need to force re-fetch the data.
     */
    fun fetchTransactions(refresh: Boolean): Single<ApiResponse<List<TransactionableItem>, ApiError>> =
        if (refresh.not() && transactionsManager.transactionsMap.isNotEmpty())
            /**
             * The cache is used only when refresh is false and the map is non-empty. An empty
             * cache always goes to the network.
             */
            Single.just(ResultSuccess(transactionsManager.transactionsList))
        else
            cbNetworkInteractor.getTransactionTransfers().map { mapTransactionsResponse(it) }

    /**
     * Extract current shimmering items.
     */
    fun shimmeringItems(): List<TransactionableItem> = listOf(TransactionShimmeringItem)

    /**
     * Extract the difference between total and usage amounts.
     */
    fun getUtilizationDifference(): Double =
        (transactionsManager.card?.totalAmount ?: 0.0) - (transactionsManager.card?.usageAmount
            ?: 0.0)

    /**
     * Initiate that the selected items have been sent for processing.
     * Performs the transaction move operation.
     *
     * @param selectedItems List of the selected items that are subject to move.
     * @return [Single] of [ApiResponse] wrapped data that can either contain
     * a success flag or [ApiError].
     */
    fun moveTransactions(selectedItems: List<TransactionItem>): Single<ApiResponse<Boolean, ApiError>> =
        cbNetworkInteractor.transferTransactions(
            selectedItems.map { it.transactionId }).mapResponse { data ->

            val succeededItems = mutableListOf<TransactionItem>()
            val failedItems = mutableListOf<TransactionItem>()

            data.forEach {
                // Each returned id must still be in the map as a TransactionItem. A missing id or
                // a header entry makes this cast throw, and the move result is lost.
                val transactionTitle = (transactionsManager.transactionsMap[it.transactionId] as TransactionItem)
                val lastReloadDate = DateUtils.stringFromDate(it.date.convertToDate(), DateFormat.MMM_DD_YYYY_H_MM_A)

                // Only succeeded items are removed from the stored map. Failed items stay listed
                // so they can be selected again.
                if (it.isSuccess) {
                    succeededItems.add(TransactionItemFactory.createWithDate(transactionTitle, lastReloadDate))
                    transactionsManager.removeTransaction(transactionTitle)
                } else {
                    failedItems.add(TransactionItemFactory.createWithDate(transactionTitle, lastReloadDate))
                }
            }

            // Each move replaces the previous succeeded and failed lists rather than adding to
            // them.
            transactionsManager.setSucceededItems(succeededItems.toList())
            transactionsManager.setFailedItems(failedItems.toList())

            val card = transactionsManager.card
            // Failed items no longer count as usage. For example, usage 100 with failed items
            // totalling 30 becomes 70. If no card is stored, copy() gives null and the stored card
            // stays null.
            updateCard(
                card?.copy(
                    usageAmount = card.usageAmount - failedItems.calculateTotalAmount(),
                    type = CreditUtilizationType.CONFIRM_TRANSACTIONS
                )
            )

            // Refreshed after the local state is updated, so account data reflects the moved
            // transactions.
            accountManager.refresh()

            // Return a boolean flag that indicates that request is succeeded.
            true
        }

    /**
     * An entry point to get current balance.
     */
    fun getCurrentBalance(): Double = transactionsManager.card?.totalAmount ?: 0.0

    /**
     * Performs a check to determine whether the current credit balance is empty.
     */
    fun isCreditBalanceZero(): Boolean = getUtilizationDifference() <= 0.0

    fun fetchManageCards(): Single<ApiResponse<ManageCardsResponse, ApiError>> = cbNetworkInteractor.getManageCards()

    /**
     * Updates the stored [CreditUtilizationCard] state.
     *
     * @param card current loaded [CreditUtilizationCard] state.
     */
    fun updateCard(card: CreditUtilizationCard?) = transactionsManager.setCard(card)

}
