/*
 * Loads transaction history one month per page through ValneRexTransactionsProvider, using the
 * base paging presenter's page counter as the month passed to loadMonth and
 * hasTransactionsForMonth.
 */
package com.calravex.ui.cash.valnerex.history

import paging.data.PaginateData
import app.paging2.PaginatedListPresenter
import app.paging2.PaginatedView
import com.calravex.ui.cash.valnerex.transactions.ValneRexTransactionsProvider
import io.reactivex.Single
import javax.inject.Inject

class ValneRexHistoryPresenter @Inject constructor(private val interactor: ValneRexTransactionsProvider)
    : PaginatedListPresenter<PaginatedView>() {

    /**
     * The answer comes from the provider for the current page counter, not from the contents of
     * data.
     */
    override fun isPageEmpty(data: Any?): Boolean {
        return canLoadNextPage(data as List<*>)
    }

    override fun addItemToAdapter(data: Any?, pageCounter: Int, inputData: Any?) {
        onPageLoaded(data as List<*>, pageCounter, inputData as PaginateData)
    }

    override fun loadPage(pageCounter: Int, inputData: Any?): Single<*> {
        return fetchPage(pageCounter, inputData as PaginateData)
    }

    open fun canLoadNextPage(data: List<*>): Boolean {
        return interactor.hasTransactionsForMonth(getPageCounter().get())
    }

    /**
     * A page with no rows still goes through the base adapter step, then the next page is
     * requested at once, so empty months are passed over without the user scrolling.
     */
    protected open fun onPageLoaded(data: List<*>, pageCounter: Int, inputData: PaginateData) {
        super.addItemToAdapter(data, pageCounter, inputData)

        //if there is no data for a given page, attempt to load the next page
        if (data.isEmpty()) {
            requestNextPage()
        }
    }

    protected open fun fetchPage(pageCounter: Int, inputPaginateData: PaginateData): Single<*> {
        return interactor.loadMonth(pageCounter)
    }
}
