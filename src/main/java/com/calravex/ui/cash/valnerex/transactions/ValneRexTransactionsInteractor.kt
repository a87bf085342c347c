/*
 * Builds the rows of a month-by-month transaction list. getFirstPageTransactions fetches without a
 * date range and wraps the result with a footer row or a reload row. getTransactionsPerPage
 * fetches one calendar month per page, counted back from the current month. Both paths go through
 * toTransactionItems, which sorts newest first and puts a date header before the first transaction
 * of each day. isPageAfterJoinDate lets callers stop paging once a page falls before the join date
 * stored in the session.
 */
package com.calravex.ui.cash.valnerex.transactions

import androidx.annotation.VisibleForTesting
import com.calravex.cashbase.util.mapSuccess
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionFooterItem
import com.calravex.sdk.model.TransactionRecentReloadItem
import com.calravex.sdk.model.TransactionShimmeringItem
import com.calravex.sdk.model.TransactionableItem
import com.calravex.ui.cash.valnerex.api.ValneRexNetworkInteractor
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.convertToDate
import com.calravex.util.toLocalDateWithCurrentTimeZone
import com.stack.api.swagger.models.SecuredCardTransactionsResponse
import com.stack.api.swagger.models.SecuredCardTransactionsResponseInner
import state.UserState as SessionManager
import response.ApiResponse
import response.ResultSuccess
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Single
import org.joda.time.DateTime
import org.threeten.bp.LocalDate

class ValneRexTransactionsInteractor(
    private val valneRexNetworkInteractor: ValneRexNetworkInteractor,
    private val sessionManager: SessionManager,
) {

    /**
     * First day of the current month, fixed when the interactor is built; every page offset is
     * counted back from this value.
     */
    private val todayDate = LocalDate.now().withDayOfMonth(1)

    /**
     * The operands are swapped so that sorting puts the latest date first.
     */
    private fun compareDates(item1: SecuredCardTransactionsResponseInner, item2: SecuredCardTransactionsResponseInner): Int {
        return item2.date.toLocalDateWithCurrentTimeZone().compareTo(item1.date.toLocalDateWithCurrentTimeZone())
    }

    /**
     * A failed response is still returned as success, holding only the reload row, so the caller
     * always gets a list to show.
     */
    private fun mapTransactionsResponse(response: ApiResponse<SecuredCardTransactionsResponse, ApiError>): ApiResponse<List<TransactionableItem>, ApiError> {
        val items = mutableListOf<TransactionableItem>()

        when (response) {
            is ResultSuccess -> {
                items.addAll(toTransactionItems(response.data))
                items += TransactionFooterItem
            }
            else -> {
                items += TransactionRecentReloadItem
            }
        }

        return ResultSuccess(items)
    }

    @VisibleForTesting
    fun toTransactionItems(transactionList: SecuredCardTransactionsResponse): List<TransactionableItem> {
        val dataResponseList = transactionList.toMutableList()
        val responseRels = mutableListOf<TransactionableItem>()
        val seenDates = hashSetOf<String>()

        // Sorting first keeps items of the same day together, so each header sits directly above
        // its group; two items on one day and one on an earlier day give header, item, item,
        // header, item.
        dataResponseList.sortWith(Comparator { item1, item2 -> compareDates(item1, item2) })
        dataResponseList.forEach {
            val items = mutableListOf<TransactionableItem>()
            val date = DateUtils.stringFromDate(it.date.convertToDate(), DateFormat.MMMM_DD_YYYY)
            // add returns false for a date already seen, so each formatted date gets only one
            // header.
            if (seenDates.add(date)) {
                items.add(TransactionDateHeaderItem(date))
            }
            items.add(it.toTransactionItem())
            responseRels.addAll(items)
        }
        return responseRels
    }

    /**
     * Placeholder rows shown while loading; a count of zero or less gives an empty list.
     */
    fun createShimmerItems(count: Int = 4): List<TransactionableItem> {
        return mutableListOf<TransactionableItem>().apply {
            for (i in 0 until count) {
                add(TransactionShimmeringItem)
            }
        }.toList()
    }

    /**
     * For page 1 the range runs from the first of last month to the first of this month. Unlike
     * the first page, no footer or reload row is added, and mapSuccess converts only successful
     * responses.
     */
    fun getTransactionsPerPage(page: Int): Single<ApiResponse<List<TransactionableItem>, ApiError>> {
        val fromDate = getDateForPage(page)
        val toDate = fromDate.plusMonths(1L)
        return valneRexNetworkInteractor.getSecuredCardTransactionsForRange(
            fromDate,
            toDate
        ).mapSuccess { resp -> toTransactionItems(resp) }
    }

    fun isPageAfterJoinDate(page: Int): Boolean {
        val joinDate = sessionManager.getCashProfileInfo()?.joinDate?.let {
            val joinDateTime = DateTime(it)
            LocalDate.of(joinDateTime.year, joinDateTime.monthOfYear, joinDateTime.dayOfMonth)
        }
        // if the join date in the session is null it can't be determined, so the page is allowed
        // otherwise, check the requested page's date against the join date
        return joinDate?.let {
            // With a join date of March 15, the page dated March 1 gives false, so that month
            // counts as before the join date.
            getDateForPage(page).isAfter(it)
        } ?: true
    }

    private fun getDateForPage(page: Int): LocalDate {
        return todayDate.minusMonths(page.toLong())
    }

    fun getFirstPageTransactions(): Single<ApiResponse<List<TransactionableItem>, ApiError>> {
        return valneRexNetworkInteractor.getSecuredCardTransactions().map { resp -> mapTransactionsResponse(resp) }
    }
}
