package search

import app.paging.PagingView

/**
 * A screen that searches as the user types and pages through the results.
 */
interface SearchPageView : SearchScreen, PagingView {
    fun onSearchStarted()
}
