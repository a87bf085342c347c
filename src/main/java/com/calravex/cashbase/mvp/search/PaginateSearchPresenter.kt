/*
 * Connects paging with search. A search term that differs from the current one either resets and
 * shows results (when blank) or clears the view and reloads. Page requests go to the subclass's
 * fetchSearchPage, and each added page sets the view's display state. currentSearchTerm is kept
 * between calls to skip repeated terms.
 */
package com.calravex.cashbase.mvp.search

import response.ApiResponse2
import com.calravex.cashbase.paging.PaginatePresenter
import com.calravex.ui.cash.recyclerview.search.SearchRecyclerView
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * [D] Is most generically a collection type, e.g. a List.
 */
abstract class PaginateSearchPresenter<D : Collection<*>, V : BaseFragment<D>> : PaginatePresenter<String, D, V>(), SearchPresenter<V> {

    /**
     * Loading is started by search, not by attach, so attach does no first load, reload, loading
     * display or refresh.
     */
    override val loadFirstPageOnAttach: Boolean = false
    override val reloadOnRecreate: Boolean = false
    override val isShowingLoadingOnAttach: Boolean = false
    override val shouldRefreshOnAttach: Boolean = false
    private var searchSubscription: Disposable? = null
    private var currentSearchTerm = ""

    override fun setSearchSubscription(subscription: Disposable?) {
        searchSubscription = subscription
    }
    override fun getSearchSubscription() = searchSubscription

    override fun search(searchTerm: String) {
        // Repeating the current term returns without touching the view or reloading.
        if (currentSearchTerm != searchTerm) {
            currentSearchTerm = searchTerm
            // If the text is blank don't make the API request, just show the results.
            if (searchTerm.isBlank()) {
                resetState()
                executeWhen { view -> showResults(view) }
            } else {
                // Old results are cleared before reload so the previous term's items are not kept.
                executeWhen { view ->
                    view.clearResults()
                    reload(true)
                }
            }
        }
    }

    abstract fun showResults(view: V)

    protected fun resolveDisplayState(
        data: D,
        page: Int,
        searchTerm: String
    ): SearchRecyclerView.DisplayState = if (data.hasMoreData && page == 0) {
        // Special states apply only to page 0 with hasMoreData set; for example, empty data with
        // term "shoe" gives NO_MATCH, while page 1 always gives LIST.
        when {
            searchTerm.isEmpty() -> SearchRecyclerView.DisplayState.EMPTY
            data.isEmpty() -> SearchRecyclerView.DisplayState.NO_MATCH
            else -> SearchRecyclerView.DisplayState.LIST
        }
    } else {
        SearchRecyclerView.DisplayState.LIST
    }

    /**
     * Both parents define these members, so super<SearchPresenter> picks the interface versions,
     * giving a 500 ms debounce.
     */
    override val debounceMillis: Long
        get() = super<SearchPresenter>.debounceMillis

    override fun cancelPendingSearch() {
        super<SearchPresenter>.cancelPendingSearch()
    }

    override fun onAddData(data: D, requestedPage: Int, searchTerm: String) {
        super.onAddData(data, requestedPage, searchTerm)

        executeWhen { view ->
            view.showDisplayState(
                resolveDisplayState(
                    data,
                    requestedPage,
                    searchTerm
                )
            )
        }
    }

    override fun fetchPage(page: Int, searchTerm: String): Single<out ApiResponse2<D, *>> {
        return fetchSearchPage(page, searchTerm)
    }

    abstract fun fetchSearchPage(page: Int, searchTerm: String): Single<out ApiResponse2<D, *>>

    override fun createPaginateData(): Single<String> {
        // Pages are keyed by the view's searchTerm, read once the view is attached.
        return executeWhen().map { it.searchTerm }
    }
}
