/*
 * Builds the pages of the bill list from two payment endpoints, mapping each payment to a
 * BillListItem through BillListItemMapper. Page 0 zips every upcoming payment (one request of size
 * 100) with the first 15 past payments into a single list. Later pages hold past payments only. A
 * failed section becomes an error row, so the combined first page is always a success.
 */
package com.calravex.ui.cash.billpay.mybills

import android.content.Context
import app.network.client.StackApiClient as ApiRequestCreator
import com.calravex.R
import com.calravex.cashbase.data.interactor.ApiRequestProvider
import com.calravex.cashbase.util.StringResource
import com.calravex.cashbase.util.mapToResponse
import com.calravex.ui.cash.billpay.mybills.viewholder.BillListItem
import com.calravex.ui.cash.billpay.mybills.viewholder.BillListItemMapper
import com.calravex.ui.cash.billpay.mybills.viewholder.BillViewHolderItem
import network.error.ErrorResponse2 as ApiError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import request.PastPaymentsRequest
import request.UpcomingPaymentsRequest
import response.ApiResponse2
import response.ResultSuccess
import state.UserState as SessionManager

class MyBillsInteractor(
        override val apiRequestCreator: ApiRequestCreator,
        private val context: Context,
        private val sessionManager: SessionManager
) : ApiRequestProvider {

    /**
     * Page numbers go straight to the past-payments request. Page 1 asks for
     * PastPaymentsRequest(1, 15), the past page that follows the 15 already loaded with page 0.
     */
    fun loadPage(page: Int): Single<ApiResponse2<List<BillListItem>, ApiError>> =
        if (page == 0) {
            loadInitialPage()
        } else {
            requestPastPayments(page)
        }

    // Combines the upcoming payments with the first page of past payments
    fun loadInitialPage(): Single<ApiResponse2<List<BillListItem>, ApiError>> =
            Single.fromObservable(Observable.zip(
                    requestUpComing().toObservable(),
                    requestPastPayments(0, 15).toObservable(),
                    BiFunction{ upcomingSection: ApiResponse2<List<BillListItem>, ApiError>, pastSection: ApiResponse2<List<BillListItem>, ApiError> ->
                        mergeSections(upcomingSection, pastSection)
                    }
            ))

    /**
     * A page of 12 items is the last one. A page of exactly 15 is not, so one more request is
     * made, and it may come back empty.
     */
    fun isLastPage(listData: List<BillListItem>): Boolean = listData.isEmpty() || listData.size < 15

    /**
     * The default size of 15 matches the threshold in isLastPage and the size used for the first
     * page.
     */
    fun requestPastPayments(page: Int, pageSize: Int = 15): Single<ApiResponse2<List<BillListItem>, ApiError>> =
            apiRequestCreator.execute(PastPaymentsRequest(page, pageSize)).mapToResponse { pastBillPayments ->
                val list = mutableListOf<BillListItem>()
                list.addAll(pastBillPayments.map { BillListItemMapper.fromPast(it) })
                list
            }

    /**
     * Upcoming payments are fetched only once, as page 0 with size 100, and they are never paged
     * further.
     */
    fun requestUpComing(): Single<ApiResponse2<List<BillListItem>, ApiError>> =
            apiRequestCreator.execute(UpcomingPaymentsRequest(0, 100)).mapToResponse { futurePayments ->
                val list = mutableListOf<BillListItem>()
                list.addAll(futurePayments.map { BillListItemMapper.fromFuture(it)})
                list
            }

    companion object {
        /**
         * Upcoming items come first, then past items. A failed section is replaced by one
         * BillViewHolderItem error row. For example, a failed upcoming call with 15 past payments
         * gives 16 items, and the first is the error row.
         */
        private fun mergeSections(upcomingSection: ApiResponse2<List<BillListItem>, ApiError>, pastSection: ApiResponse2<List<BillListItem>, ApiError>): ApiResponse2<List<BillListItem>, ApiError> {
            val list = mutableListOf<BillListItem>()

            if (upcomingSection is ResultSuccess) {
                list.addAll(upcomingSection.value)
            } else {
                list.add(BillViewHolderItem(StringResource(R.string.bill_screen_upcoming_section_error)))
            }

            if (pastSection is ResultSuccess) {
                list.addAll(pastSection.value)
            } else {
                list.add(BillViewHolderItem(StringResource(R.string.bill_screen_past_section_error)))
            }

            // The result is a success even when both calls fail. In that case the list holds just
            // the two error rows.
            return ResultSuccess(list)
        }
    }
}
