/*
 * Loads transaction history page by page for TransactionHistoryView, and fetches the cash profile
 * to show its balance every time a view attaches. Pages come from TransactionListRepository. An
 * empty page at once triggers a request for the next one, and a page counts as empty once the page
 * counter reaches a page before the join date. Clicks are tracked in analytics before the details
 * flow opens.
 */
package com.calravex.ui.cash.transaction.transactionhistory

import app.analytics.events.ClickEvent2
import app.bankdata.CashProfileNetworkInteractor
import app.paging2.PaginatedListPresenter
import app.cashback.subscribeSingleQueued
import com.calravex.cashbase.data.interactor.TransactionListRepository
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionIdInfo
import paging.data.PaginateData
import io.reactivex.Single
import analytics.AnalyticsComposer
import javax.inject.Inject

class TransactionHistoryPresenter @Inject constructor(
    private val transactionInteractor: TransactionListRepository,
    private val cashNetworkInteractor: CashProfileNetworkInteractor,
    private val analyticsComposer: AnalyticsComposer
) : PaginatedListPresenter<TransactionHistoryView>() {

    private fun showTransactionDetails(transactionId: String, view: TransactionHistoryView) {
        view.openTransactionDetails(CashbackTransactionIdInfo(transactionId))
    }

    private fun showBalance(profile: CashProfileInfo, view: TransactionHistoryView) {
        view.showTotalCashback(profile.balance)
    }

    override fun loadPage(pageNumber: Int, paginateData: Any?): Single<*> {
        // Transfers are requested only for the first page: if the first page number is 1, page 1
        // includes them and page 2 does not.
        val loadCurrentPossible = pageNumber == getFirstPageNumber()
        return transactionInteractor.fetchTransactions(pageNumber, showTransfers = loadCurrentPossible)
    }

    override fun isPageEmpty(listData: Any?): Boolean {
        // listData is ignored, so a page counts as empty once the current page counter falls
        // before the join date, whatever the page actually held.
        return transactionInteractor.isBeforeJoinDate(getPageCounter().get())
    }

    override fun addItemToAdapter(data: Any?, pageNumber: Int, paginateData: Any?) {
        super.addItemToAdapter(data, pageNumber, paginateData)
        // Empty pages are skipped by requesting the next page straight away, so a run of empty
        // pages is fetched back to back.
        if ((data as List<*>).isEmpty()) {
            requestNextPage()
        }
    }

    override fun onAttach(view: TransactionHistoryView, isReturning: Boolean, isRecreated: Boolean) {
        super.onAttach(view, isReturning, isRecreated)
        // Runs on every attach, including returns and recreations, so the balance is fetched again
        // each time.
        cashNetworkInteractor.fetchCashProfile()
            .subscribeSingleQueued(this) { profile, view -> showBalance(profile, view) }
    }

    fun onTransactionClick(transactionId: String) {
        analyticsComposer.track(ClickEvent2("Transaction Details", "Transaction History", "Banking"))
        executeWhen { view -> showTransactionDetails(transactionId, view) }
    }

}
