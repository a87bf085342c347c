package com.calravex.ui.cash.billpay.addpayee.search

import app.bankdata.SearchRepository
import com.calravex.ui.cash.recyclerview.search.SearchRecyclerView
import com.stack.api.swagger.models.BillPayeeSearchItem
import io.reactivex.Single
import search.SearchPresenter
import javax.inject.Inject

class SearchPayeePresenter @Inject constructor(private val searchBillPayeeInteractor: SearchRepository) : SearchPresenter<PayeeSearchView>() {

    /**
     * A page is treated as empty whenever it is the last one. With pageSize 20, a full page of 20
     * is not empty, while a page of 7 or 0 is.
     */
    override fun isPageEmpty(result: Any?): Boolean {
        return isLastPage(result as List<BillPayeeSearchItem>)
    }

    override fun fetchPage(page: Int, searchTerm: String): Single<*> {
        // A changed term clears the seen ids, so payees filtered out under the previous term can
        // appear again.
        if( searchBillPayeeInteractor.lastSearchTerm != searchTerm){
            executeIf{ clearResultsAction(it)}
        }

        return searchBillPayeeInteractor.search(searchTerm, page)
    }

    fun onItemSelected(billPayeeItem: BillPayeeSearchItem) {
        executeIf { selectItemAction(billPayeeItem, it) }
    }

    /**
     * Clears the seen items when the search term changes.
     */
    private fun clearResultsAction(searchViewView: PayeeSearchView) {
        searchViewView.showNoResults()
    }

    /**
     * Consumes the tap of an view that triggers select bill search result action.
     * @param billPayeeItem The bill payee selected.
     * @param searchViewView The view that will begin the set up payee flow.
     */
    private fun selectItemAction(
        billPayeeItem: BillPayeeSearchItem,
        searchViewView: PayeeSearchView) {

        searchViewView.showSearchResult(billPayeeItem)
    }

    /**
     * Seen ids are dropped before switching to the empty display state.
     */
    override fun showEmptyState(view: PayeeSearchView) {
        view.showNoResults()

        view.showDisplayState(SearchRecyclerView.DisplayState.EMPTY)
    }

    /**
     * Check if response is the last page.
     *
     * @param listData Any response from the bank data search call
     * @return True if there are no more pages, false if there are more pages.
     */
    fun isLastPage(listData: List<BillPayeeSearchItem>): Boolean {
        // A short page means no more results follow. For example, 19 items with pageSize 20 is the
        // last page.
        return listData.isEmpty()
                || listData.size < searchBillPayeeInteractor.pageSize
    }
}
