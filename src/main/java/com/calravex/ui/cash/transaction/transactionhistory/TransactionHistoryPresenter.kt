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

class TransactionHistoryPresenter(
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

    /**
     * Only the first page may include current transactions. Later pages fetch with
     * loadCurrentPossible set to false.
     */
    override fun fetchPage(pageNumber: Int, paginateData: PaginateData): Single<*> {
        val loadCurrentPossible = pageNumber == getFirstPageNumber()
        return transactionInteractor.fetchTransactions(pageNumber, loadCurrentPossible = loadCurrentPossible)
    }

    /**
     * Whether paging continues depends on what isBeforeJoinDate reports for the current page
     * counter, not on the size of the last page.
     */
    override fun canLoadMore(listData: List<*>): Boolean {
        return transactionInteractor.isBeforeJoinDate(getPageCounter().get())
    }

    /**
     * An empty page at once requests the next one, after the base class has handled it.
     */
    override fun onDataLoaded(data: List<*>, pageNumber: Int, paginateData: PaginateData) {
        super.onDataLoaded(data, pageNumber, paginateData)
        if (data.isEmpty()) {
            requestNextPage()
        }
    }

    /**
     * The cash profile is fetched on every attach, including returns and recreation, so the
     * balance is requested again each time.
     */
    override fun attachView(view: TransactionHistoryView, isReturning: Boolean, isRecreated: Boolean) {
        super.attachView(view, isReturning, isRecreated)
        cashNetworkInteractor.fetchCashProfile()
            .subscribeSingleQueued(this) { profile, view -> showBalance(profile, view) }
    }

    /**
     * The click is tracked before navigating to the details.
     */
    fun onTransactionClick(transactionId: String) {
        analyticsComposer.track(ClickEvent2("Transaction Details", "Transaction History", "Banking"))
        executeWhen { view -> showTransactionDetails(transactionId, view) }
    }

}
