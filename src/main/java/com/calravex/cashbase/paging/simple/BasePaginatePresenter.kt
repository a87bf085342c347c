package com.calravex.cashbase.paging.simple

import app.paging.PagingView
import com.calravex.cashbase.paging.PaginatePresenter
import io.reactivex.Single
import paging.data.PaginateData
import response.ApiResponse2

/**
 * A [PaginatePresenter] whose page requests all share a default [PaginateData]; subclasses give
 * the page call and the last-page test.
 */
abstract class BasePaginatePresenter<D, V : PagingView> : PaginatePresenter<PaginateData, D, V>() {

    protected abstract fun fetchPage(page: Int, paginateData: PaginateData): Single<out ApiResponse2<D, *>>

    /** True once [listData] is the last page: pagination stops after it. */
    abstract fun isLastPage(listData: D): Boolean

    override fun hasMoreData(result: D): Boolean = isLastPage(result)

    override fun createPageData(page: Int, paginateData: PaginateData): Single<out ApiResponse2<D, *>> =
        fetchPage(page, paginateData)

    override fun createPaginateData(): Single<PaginateData> = Single.just(PaginateData())

    /** The default handling of a loaded page: its data goes into the view's adapter. */
    protected fun addData(data: D, page: Int, paginateData: PaginateData) {
        super.onAddData(data, page, paginateData)
    }

    /** Whether [data] came from the first page; the current page is set before the data is added. */
    protected fun isFirstPage(data: D): Boolean = getCurrentPage().get() == firstPage

    /** Requests the first page again; [reset] clears the loaded pages first. */
    fun paginate(reset: Boolean) {
        requestFirstPage(reset)
    }
}
