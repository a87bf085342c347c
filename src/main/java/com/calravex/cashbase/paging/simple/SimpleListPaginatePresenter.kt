/*
 * Adds each loaded page through the base presenter, then shows either the list or the empty state.
 */
package com.calravex.cashbase.paging.simple

import paging.data.PaginateData

abstract class SimpleListPaginatePresenter<D, V: SimpleListView<D>>: BasePaginatePresenter<D, V>() {
    override fun onAddData(data: D, page: Int, paginateData: PaginateData) {
        super.addData(data, page, paginateData)
        executeWhen { view ->
            if(isFirstPage(data)) {
                if(view.isEmpty()) {
                    view.showEmpty()
                } else {
                    view.showList()
                }
            } else {
                view.showList()
            }
        }
    }
}
