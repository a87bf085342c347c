/*
 * Drives a paged search list. Debounced text changes reach performSearch, and a changed, non-blank
 * term restarts paging from the first page. A blank term resets the adapter and shows the
 * subclass's empty state without fetching. The view's query text becomes the paginateData string
 * that loadPage hands to fetchPage. After each page is added, the view gets a display state chosen
 * from that page.
 */
package search

import app.paging.PagingPresenter
import com.calravex.ui.cash.recyclerview.search.SearchRecyclerView
import io.reactivex.Single
import io.reactivex.disposables.Disposable

abstract class SearchPresenter<V : SearchPageView> : PagingPresenter<V>(), DebouncedSearch<V> {
    private var isAutoLoadEnabled = false
    private var isRefreshEnabled = false
    /**
     * Holds the pending debounce timer so that the next keystroke can dispose it before scheduling
     * a new one.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Starts empty, so a first blank term equals it and performSearch does nothing, not even
     * showing the empty state.
     */
    private var searchTerm = ""

    abstract fun showEmptyState(view: V)

    /**
     * Sets the initial page source to the search term.
     *
     * @return A Single that emits the search term.
     */
    override fun getInitialPageSource(): Single<String> =
            executeWhen().map { view -> view.queryText }

    override fun loadPage(pageNumber: Int, paginateData: Any?): Single<*> {
        // paginateData comes from getInitialPageSource as the query text, so this cast expects a
        // String.
        return fetchPage(pageNumber, paginateData as String)
    }

    abstract fun fetchPage(page: Int, searchTerm: String): Single<*>

    /**
     * Determines the display state to show for the results from a page.
     *
     * @param searchTerm The search term.
     * @return A DisplayState to show the user.
     */
    protected fun displayStateFor(data: Any?, pageId: Int, searchTerm: String): SearchRecyclerView.DisplayState {
        // Only an empty first page gets a non-list state. For example, page 0 with an empty
        // collection and term "ab" gives NO_MATCH, and with term "" gives EMPTY.
        return if (isPageEmpty(data) && pageId == 0) {
            when {
                searchTerm.isEmpty() -> SearchRecyclerView.DisplayState.EMPTY
                (data as Collection<*>).isEmpty() -> SearchRecyclerView.DisplayState.NO_MATCH
                else -> SearchRecyclerView.DisplayState.LIST
            }
        } else {
            SearchRecyclerView.DisplayState.LIST
        }
    }

    override fun addItemToAdapter(value: Any?, pageNumber: Int, paginateData: Any?) {
        super.addItemToAdapter(value, pageNumber, paginateData)
        // The state is set after the superclass adds the page, using the same term string that
        // fetched it.
        executeWhen { view -> view.showDisplayState(displayStateFor(value, pageNumber, paginateData as String)) }
    }

    override fun isAutoLoadEnabled(): Boolean {
        return isAutoLoadEnabled
    }

    override fun isRefreshEnabled(): Boolean {
        return isRefreshEnabled
    }

    override fun getDisposable(): Disposable? {
        return searchDisposable
    }

    override fun setDisposable(disposable: Disposable?) {
        searchDisposable = disposable
    }

    override fun performSearch(searchTerm: String) {
        // An unchanged term is ignored, so a timer that fires again with the same text does not
        // refetch.
        if (this.searchTerm != searchTerm) {
            this.searchTerm = searchTerm
            if (searchTerm.isBlank()) {
                resetAdapter()
                executeWhen { view -> showEmptyState(view) }
            } else {
                executeWhen { view ->
                    view.onSearchStarted()
                    requestFirstPage(true)
                }
            }
        }
    }
}
