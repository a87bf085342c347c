package app.paging2

import app.paging.PagingView

/**
 * A paged list screen that may show an empty state when a page comes back empty; by default it
 * has none.
 */
interface PaginatedView : PagingView {
    fun isEmptyStateEnabled(): Boolean = false

    fun showEmptyState() {}

    fun hideEmptyState() {}
}
