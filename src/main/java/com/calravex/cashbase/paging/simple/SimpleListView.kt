package com.calravex.cashbase.paging.simple

import app.paging.PagingView

/**
 * A paged list that shows either its rows or an empty state.
 */
interface SimpleListView<D> : PagingView {
    fun isEmpty(): Boolean

    fun showEmpty()

    fun showList()
}
