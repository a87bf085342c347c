/*
 * Loads bill payments through executeRequest and turns each response into list items for the bills
 * screen. The first page zips an upcoming-payments request with the first past-payments page and
 * merges them into one list, replacing a failed section with that section's ErrorItem so the other
 * section can still show. Later pages fetch past payments only. isLastPage ends paging by
 * comparing a page's size with PAGE_SIZE.
 */
package com.calravex.ui.cash.billpay.mybills

import android.content.Context
import com.calravex.R
import app.bankdata.ApiRepository
import app.cashback.ResourceText
import app.cashback.mapResponse
import app.mybills.ErrorItem
import app.mybills.MyBillsItem
import app.mybills.toFutureItem
import app.mybills.toPastItem
import app.network.client.StackApiClient
import com.calravex.app.requests.FuturePaymentsRequest
import com.calravex.app.requests.PastPaymentsRequest
import app.wrapper.CashCardState
import app.wrapper.ValueWrapper
import state.UserState
import com.stack.api.swagger.models.FuturePayments
import com.stack.api.swagger.models.PastBillPayments
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import network.error.ErrorDetails
import javax.inject.Inject

class PaymentInteractor @Inject constructor(override val apiRequestCreator: StackApiClient,
                        private val context: Context,
                        private val sessionManager: UserState) : ApiRepository {

    companion object {
        /**
         * Size of each past-payments request and the threshold isLastPage checks against.
         */
        const val PAGE_SIZE = 15
    }

    fun isLastPage(listData: List<Any>): Boolean {
        // Fewer items than a full page means no more data: 15 items is not the last page, while 14
        // or 0 is.
        return listData.isEmpty() || listData.size < PAGE_SIZE
    }

    fun loadPage(page: Int): Single<*> = when (page) {
        0 -> loadFirstPage()
        else -> fetchPayments(page)
    }

    // The first page combines all upcoming payments with the first page of past payments
    fun loadFirstPage(): Single<*> {
        // zip emits a single combined value only after both requests have produced one; upcoming
        // payments are capped at 100 per request while past payments use PAGE_SIZE.
        val single = Single.fromObservable(Observable.zip(fetchUpcomingPayments().toObservable(), fetchPayments(0, PAGE_SIZE).toObservable(),
                BiFunction<CashCardState<*, ErrorDetails>, CashCardState<*, ErrorDetails>, CashCardState<*, ErrorDetails>> { upcoming, past -> combineSections(upcoming, past) }))
        return single
    }

    private fun combineSections(upcoming: CashCardState<*, ErrorDetails>, past: CashCardState<*, ErrorDetails>): CashCardState<*, ErrorDetails> {
        val result: MutableList<MyBillsItem> = ArrayList()
        // Any state other than ValueWrapper counts as failure, and the section's error resource id
        // added here is what MyBillsAdapter matches to set its error flag. The result is always a
        // ValueWrapper, with upcoming items before past ones.
        if (upcoming is ValueWrapper<*>) {
            result.addAll(upcoming.value as List<MyBillsItem>)
        } else {
            result.add(ErrorItem(ResourceText(R.string.bill_screen_upcoming_section_error)))
        }
        if (past is ValueWrapper<*>) {
            result.addAll(past.value as List<MyBillsItem>)
        } else {
            result.add(ErrorItem(ResourceText(R.string.bill_screen_past_section_error)))
        }
        return ValueWrapper(result)
    }

    fun fetchPayments(offset: Int, limit: Int = PAGE_SIZE): Single<CashCardState<*, ErrorDetails>> {
        return executeRequest(PastPaymentsRequest(offset, limit)).mapResponse { toPastItems(it) }
    }

    fun fetchUpcomingPayments(): Single<CashCardState<*, ErrorDetails>> {
        return executeRequest(FuturePaymentsRequest(offset = 0, limit = 100)).mapResponse { toUpcomingItems(it) }
    }

    private fun toPastItems(pastBillPayments: PastBillPayments): List<MyBillsItem> {
        return pastBillPayments.map { it.toPastItem() }.toList()
    }

    private fun toUpcomingItems(futurePayments: FuturePayments): List<MyBillsItem> {
        return futurePayments.map { it.toFutureItem() }.toList()
    }
}
