/*
 * Loads pending transfer transactions into the shared TransactionsState, groups them under date
 * headers, and submits selected ones for transfer. loadPendingTransactions either fetches from the
 * repository and rebuilds itemsById through buildTransactionMap, or returns the cached items when
 * the map is filled and no reset is requested. confirmSelected sends the chosen IDs, and
 * confirmTransfers then splits the results into confirmed and failed lists, removes the successful
 * items from the map, lowers the summary's usageAmount and clears the state holder's manage-cards
 * response. The balance helpers read the summary and treat a missing summary or amount as zero.
 */
package com.calravex.ui.cash.valnerex.transactions

import app.autopay.CashCardRepository
import app.cashback.mapResponse
import app.valnerex.balance.CreditUtilizationCard
import app.valnerex.model.ValneRexStateHolder
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionRecentReloadItem
import com.calravex.sdk.model.TransactionShimmeringItem
import com.calravex.sdk.model.calculateTotalAmount
import com.calravex.ui.cash.valnerex.views.CreditUtilizationType
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.convertToDate
import com.calravex.util.toLocalDateWithCurrentTimeZone
import com.stack.api.swagger.models.GetTransactionTransferResponse
import com.stack.api.swagger.models.GetTransactionTransferResponseInner
import com.stack.api.swagger.models.TransactionTransferResponse
import io.reactivex.Single
import com.stack.api.swagger.models.ManageCardsResponse
import network.error.ErrorDetails
import javax.inject.Inject

class PendingTransactionsLoader @Inject constructor(
        private val cbNetworkInteractor: CashCardRepository,
        private val transactionsManager: TransactionsState,
        private val accountManager: ValneRexStateHolder
) {

    /**
     * Each side falls back to 0.0 when the summary or the field is null, so 500.0 total and 320.0
     * usage give 180.0. The result goes negative when usage exceeds the total.
     */
    fun getRemainingBalance(): Double =
            (transactionsManager.summary?.totalAmount ?: 0.0) - (transactionsManager.summary?.usageAmount ?: 0.0)

    /**
     * Delegates straight to the repository's card-details load and stores nothing here.
     */
    fun fetchTransactionTransfers(): Single<CashCardState<ManageCardsResponse, ErrorDetails>> =
            cbNetworkInteractor.loadCardDetails()

    /**
     * Keys are either header date strings or transaction IDs, and values are
     * TransactionDateHeaderItem or TransactionItem; insertion order is the display order, so each
     * header sits just before its day's first transaction.
     */
    fun buildTransactionMap(transactionList: GetTransactionTransferResponse): LinkedHashMap<String, Any> {
        val seen = HashSet<String>()
        // Sorts the caller's list in place, newest day first; sortWith is stable, so entries from
        // the same day keep their response order.
        transactionList.sortWith { e1, e2 -> compareByDate(e1, e2) }
        return LinkedHashMap<String, Any>().also { map ->
            transactionList.forEach { item ->
                val header = DateUtils.stringFromDate(item.date.convertToDate(), DateFormat.MMMM_DD_YYYY)
                // seen.add returns false for a day already headed, so each day gets one header; a
                // repeated transactionId overwrites the earlier entry but keeps its original
                // position in the LinkedHashMap.
                if (seen.add(header)) map[header] = TransactionDateHeaderItem(header)
                map[item.transactionId] = item.toTransactionItem()
            }
        }
    }

    /**
     * Compares e2 against e1, which gives descending order by local calendar date; time of day is
     * ignored.
     */
    private fun compareByDate(
            e1: GetTransactionTransferResponseInner,
            e2: GetTransactionTransferResponseInner
    ): Int = e2.date.toLocalDateWithCurrentTimeZone()
        .compareTo(e1.date.toLocalDateWithCurrentTimeZone())

    /**
     * Replaces the shared summary, and passing null clears it.
     */
    fun updateSummary(summary: CreditUtilizationCard?) {
        transactionsManager.summary = summary
    }

    fun getTotalAmount(): Double = transactionsManager.summary?.totalAmount ?: 0.0

    /**
     * A network fetch happens only when reset is true or the map is empty; otherwise the cached
     * items are wrapped as a success without any request.
     */
    fun loadPendingTransactions(reset: Boolean): Single<CashCardState<List<Any>, ErrorDetails>> {
        return if (reset || transactionsManager.itemsById.isEmpty()) {
            cbNetworkInteractor.fetchTransferTransactions().map { handleTransferResponse(it) }
        } else {
            Single.just(ValueWrapper(transactionsManager.getAllItems()))
        }
    }

    /**
     * Any response that is not a ValueWrapper becomes a success holding a single
     * TransactionRecentReloadItem, and itemsById stays untouched in that case.
     */
    private fun handleTransferResponse(response: CashCardState<*, ErrorDetails>): CashCardState<List<Any>, ErrorDetails> =
            if (response is ValueWrapper<*>) {
                val map = buildTransactionMap(response.value as GetTransactionTransferResponse)
                // Replaces the shared map, so later removeItem calls and confirmTransfers lookups
                // resolve IDs against these entries.
                transactionsManager.itemsById = map
                ValueWrapper(transactionsManager.getAllItems())
            } else ValueWrapper(listOf<Any>(TransactionRecentReloadItem))

    fun shimmerItems(): List<Any> = listOf(TransactionShimmeringItem)

    /**
     * Only the transaction IDs are sent; confirmTransfers turns the transfer response into the
     * Boolean through mapResponse.
     */
    fun confirmSelected(selectedItems: List<TransactionItem>): Single<CashCardState<Boolean, ErrorDetails>> {
        val transactionIds = selectedItems.map { it.transactionId }
        return cbNetworkInteractor.transferTransactions(transactionIds)
                .mapResponse { confirmTransfers(it) }
    }

    // Only successfully transferred items go to the confirmed list and are removed from
    // transactionsManager.itemsById; failed items stay there.
    private fun confirmTransfers(response: TransactionTransferResponse): Boolean {
        val confirmed = mutableListOf<TransactionItem>()
        val failed = mutableListOf<TransactionItem>()

        // Each result is matched back to its row by transactionId, so the ID must be a key that
        // buildTransactionMap put into itemsById.
        response.forEach { transfer ->
            val item = transactionsManager.itemsById[transfer.transactionId] as TransactionItem
            val formattedTransactionTime =
                    DateUtils.stringFromDate(transfer.date.convertToDate(), DateFormat.MMM_DD_YYYY_H_MM_A)
            // Successful items leave the map through removeItem, which also drops their date
            // header when no other transaction remains under it.
            if (transfer.isSuccess) {
                confirmed.add(withDate(item, formattedTransactionTime))
                transactionsManager.removeItem(item)
            } else {
                failed.add(withDate(item, formattedTransactionTime))
            }
        }

        // Both lists are replaced rather than appended, so they hold only this confirmation's
        // results.
        transactionsManager.confirmedItems = confirmed.toList()
        transactionsManager.failedItems = failed.toList()

        // Failed amounts are handed back, so usage 320.0 with failed items totalling 45.0 becomes
        // 275.0; if the summary is null, copy is skipped and the summary stays null.
        updateSummary(
            transactionsManager.summary?.copy(
                usageAmount = (transactionsManager.summary?.usageAmount ?: 0.0) - failed.calculateTotalAmount(),
                type = CreditUtilizationType.CONFIRM_TRANSACTIONS
            )
        )

        accountManager.clearManageCardsResponse()
        return true
    }

    /**
     * True once usage reaches or passes the total, such as 500.0 usage against 500.0 total.
     */
    fun isFullyCovered(): Boolean = getRemainingBalance() <= 0.0
}
