/*
 * Loads secured-card transactions, either the recent set or one calendar month counted back from
 * the current one, and flattens them into display lists with a date header before each day's first
 * transaction. loadTransactions appends a footer on success or substitutes a reload item on
 * failure, while loadMonth maps through mapResponse without a footer. hasTransactionsForMonth
 * compares a month's first day with the profile join date.
 */
package com.calravex.ui.cash.valnerex.transactions

import app.autopay.CashCardRepository
import app.cashback.mapResponse
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionFooterItem
import com.calravex.sdk.model.TransactionRecentReloadItem
import com.calravex.sdk.model.TransactionShimmeringItem
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.convertToDate
import com.calravex.util.toLocalDateWithCurrentTimeZone
import com.stack.api.swagger.models.SecuredCardTransactionsResponse
import com.stack.api.swagger.models.SecuredCardTransactionsResponseInner
import io.reactivex.Single
import org.joda.time.DateTime
import org.threeten.bp.LocalDate
import state.UserState
import network.error.ErrorDetails
import javax.inject.Inject

class ValneRexTransactionsProvider @Inject constructor(
        private val valneRexNetworkInteractor: CashCardRepository,
        private val sessionManager: UserState
) {

    /**
     * Fixed when the provider is constructed, so an instance that lives past a month boundary
     * keeps counting from the month it was created in.
     */
    private val currentMonthStart: LocalDate = LocalDate.now().withDayOfMonth(1)

    /**
     * monthsAgo 0 gives the first day of the current month, and 2 gives the first day of the month
     * two back.
     */
    private fun startOfMonthsAgo(monthsAgo: Int): LocalDate =
            currentMonthStart.minusMonths(monthsAgo.toLong())

    /**
     * Returns true when there is no profile or join date; otherwise it returns true only when that
     * month's first day is strictly before the join day.
     */
    fun hasTransactionsForMonth(monthsAgo: Int): Boolean {
        // The join date is parsed with Joda DateTime and copied field by field into a threeten
        // LocalDate, dropping the time of day.
        val joinDate = sessionManager.getCashProfileInfo()?.joinDate
            ?.let { DateTime(it) }
            ?.let { LocalDate.of(it.year, it.monthOfYear, it.dayOfMonth) }
            ?: return true

        return startOfMonthsAgo(monthsAgo).isBefore(joinDate)
    }

    /**
     * The range runs from the month's first day to the first day of the following month.
     */
    fun loadMonth(monthsAgo: Int): Single<CashCardState<MutableList<Any>, ErrorDetails>> {
        val start = startOfMonthsAgo(monthsAgo)
        val end = start.plusMonths(1)

        return valneRexNetworkInteractor.fetchTransactionsBetweenDates(start, end).mapResponse {
            buildTransactionList(it)
        }
    }

    fun loadTransactions(): Single<CashCardState<MutableList<Any>, ErrorDetails>> =
            valneRexNetworkInteractor.fetchRecentTransactions()
                    .map { appendFooter(it) }

    /**
     * Returns a read-only list of count identical placeholders, and a count of 0 gives an empty
     * list.
     */
    fun shimmerItems(count: Int = 4): List<Any> {
        val items = ArrayList<Any>()
        repeat(count) { items.add(TransactionShimmeringItem) }
        return items.toList()
    }

    /**
     * A failure becomes a success holding only a TransactionRecentReloadItem, and the footer is
     * added only after real transactions.
     */
    private fun appendFooter(response: CashCardState<*, ErrorDetails>): CashCardState<MutableList<Any>, ErrorDetails> =
            when (response) {
                is ValueWrapper<*> -> buildTransactionList(response.value as SecuredCardTransactionsResponse)
                        .apply { add(TransactionFooterItem) }
                else -> mutableListOf<Any>(TransactionRecentReloadItem)
            }.let {
                ValueWrapper(it)
            }

    /**
     * toMutableList sorts a copy, so the response itself keeps its order; the list is returned
     * mutable so appendFooter can add to it.
     */
    fun buildTransactionList(transactionList: SecuredCardTransactionsResponse): MutableList<Any> {

        val mutableList = transactionList.toMutableList()
        val items = mutableListOf<Any>()

        val seen = HashSet<String>()

        mutableList.sortWith { e1, e2 -> compareByDate(e1, e2) }

        mutableList.forEach {

            val header = DateUtils.stringFromDate(it.date.convertToDate(), DateFormat.MMMM_DD_YYYY)

            if (seen.add(header)) {
                items.add(TransactionDateHeaderItem(header))
            }

            items.add(it.toTransactionItem())
        }

        return items
    }

    /**
     * Compares e2 against e1, giving newest-first order by local calendar date.
     */
    private fun compareByDate(
            e1: SecuredCardTransactionsResponseInner,
            e2: SecuredCardTransactionsResponseInner
    ): Int =
            e2.date.toLocalDateWithCurrentTimeZone()
                    .compareTo(e1.date.toLocalDateWithCurrentTimeZone())

}
