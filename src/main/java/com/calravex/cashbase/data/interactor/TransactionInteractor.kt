/*
 * Builds the transaction list for one monthly page. Page 0 is the current month, and each higher
 * page goes one more month back. History stories for that month are fetched and mapped to list
 * items. When pending items are wanted, linked bank account transfers are zipped with the history
 * and placed first under a pending header. isPageBeforeJoinDate lets callers stop paging once a
 * page's month starts before the profile's join date.
 */
package com.calravex.cashbase.data.interactor

import android.content.Context
import com.calravex.R
import com.calravex.cashbase.data.api.request.linkedbankaccount.GetLinkedBankAccountTransfersApiRequest
import com.calravex.cashbase.data.api.request.transaction.GetTransactionApiRequest
import com.calravex.cashbase.data.api.request.transaction.GetTransactionsHistoryApiRequest
import com.calravex.cashbase.util.RxUtils
import app.bankdata.TransactionMapper
import app.cashback.toTransactionListItems
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionPendingReloadItem
import com.calravex.sdk.model.TransactionableItem
import com.calravex.util.di.scope.ActivityScope
import com.stack.api.swagger.models.LinkedBankAccountTransfers
import com.stack.api.swagger.models.YouStory
import network.error.ErrorResponse2 as ApiError
import com.calravex.creditbase.domain.ExperimentsManager
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import org.joda.time.DateTime
import org.joda.time.LocalDate
import app.network.client.StackApiClient as ApiRequestCreator
import response.ApiResponse
import response.ResultError
import response.ResultSuccess
import state.UserState as SessionManager

@ActivityScope
class TransactionInteractor(
        private val apiRequestCreator: ApiRequestCreator,
        val context: Context,
        private val sessionManager: SessionManager,
        private val experimentManager: ExperimentsManager) : ApiRequestProvider {

    override fun getApiRequestCreator() = apiRequestCreator

    /**
     * Computed once per instance as the 1st of the current month. An instance created on the 17th
     * of a month uses the 1st of that month for as long as it lives.
     */
    private val todayDate: LocalDate = LocalDate().withDayOfMonth(1)

    // A failed pending request is shown as a reload item; a failed history request fails the whole result
    private fun combineResults(pair: Pair<ApiResponse<List<TransactionableItem>, ApiError>,
            ApiResponse<List<TransactionableItem>, ApiError>>): ApiResponse<List<TransactionableItem>, ApiError> {
        val pendingResults = pair.first
        val historyResults = pair.second

        val list = ArrayList<TransactionableItem>()
        // Pending items are added first, so they appear above the history items.
        when (pendingResults) {
            is ResultSuccess -> list.addAll(pendingResults.value)
            is ResultError -> {
                // The header uses the same string as toTransactionItems, so the reload item sits
                // under a header that looks like the normal pending section.
                list.add(TransactionDateHeaderItem(context.getString(R.string.pending_transfer_dashboard_section_header)))
                list.add(TransactionPendingReloadItem)
            }
        }

        // A history error is returned alone, and any pending items already collected are dropped.
        when (historyResults) {
            is ResultSuccess -> list.addAll(historyResults.value)
            is ResultError -> return ResultError(historyResults.error)
        }

        return ResultSuccess(list)
    }

    private fun requestPendingTransactionsData(): Single<ApiResponse<List<TransactionableItem>, ApiError>> {
        return RxUtils.mapSuccess(requestLinkedBankAccountTransfers()) { linkedBankAccountTransfers ->
            TransactionInteractor.toTransactionItems(context, linkedBankAccountTransfers)
        }
    }

    private fun requestTransactionHistoryData(date: LocalDate): Single<ApiResponse<List<TransactionableItem>, ApiError>> {
        // filterIsInstance keeps only the mapped entries that are TransactionableItem; all other
        // list items are discarded.
        return RxUtils.mapSuccess(requestHistoryStories(date)) { youStories -> youStories.toTransactionListItems().filterIsInstance<TransactionableItem>() }
    }

    fun isPageBeforeJoinDate(page: Int): Boolean {
        val joinDate = sessionManager.cashProfileInfo?.joinDate
        // Without a join date, every page counts as before it. The page date is the 1st of its
        // month, so the join month's page also returns true when the user joined on the 10th,
        // because the 1st is before the 10th.
        return if (joinDate != null) dateForPage(page).isBefore(DateTime(joinDate).toLocalDate()) else true
    }

    fun getTransactionHistory(page: Int, withPending: Boolean): Single<ApiResponse<List<TransactionableItem>, ApiError>> {
        val date = dateForPage(page)

        return when {
            // Both requests are zipped, so the combined list is produced only after each one has
            // emitted.
            withPending -> Singles.zip(requestPendingTransactionsData(), requestTransactionHistoryData(date))
                    .map { pair -> combineResults(pair) }
            else -> requestTransactionHistoryData(date)
        }
    }

    private fun dateForPage(page: Int): LocalDate {
        // The page number is taken off in whole months. Page 2 from March 1st gives January 1st,
        // and a negative page moves forward instead.
        return todayDate.minusMonths(page)
    }

    private fun requestLinkedBankAccountTransfers(): Single<ApiResponse<LinkedBankAccountTransfers, ApiError>> {
        return sendRequest(GetLinkedBankAccountTransfersApiRequest())
    }

    private fun requestHistoryStories(date: LocalDate): Single<ApiResponse<List<YouStory>, ApiError>> {
        // The month is sent as LocalDate.toString(), which gives the ISO yyyy-MM-dd form of the
        // 1st of the month.
        return sendRequest(GetTransactionsHistoryApiRequest(date.toString()))
    }

    fun getTransaction(storyId: String): Single<ApiResponse<YouStory, ApiError>> {
        return sendRequest(GetTransactionApiRequest(storyId))
    }

    companion object {
        /**
         * This function is placed in the companion so it can be called without an interactor; the
         * context is used for the header string and for the mapper.
         */
        fun toTransactionItems(context: Context, transactionList: LinkedBankAccountTransfers): List<TransactionableItem> {
            val items = ArrayList<TransactionableItem>()
            // An empty transfer list yields an empty list with no header, so no pending section is
            // shown.
            if (!transactionList.isEmpty()) {
                items.add(TransactionDateHeaderItem(context
                        .getString(R.string.pending_transfer_dashboard_section_header)))

                items.addAll(transactionList
                        .map { TransactionMapper.toTransactionItem(it, context) })
            }
            return items
        }
    }
}
