/*
 * Paging presenter base whose initial page source immediately emits one freshly constructed
 * PaginateData through Single.just.
 */
package app.paging2

import app.paging.PagingPresenter
import app.paging.PagingView
import io.reactivex.Single
import paging.data.PaginateData

abstract class PaginatedBase<V : PagingView>() : PagingPresenter<V>() {

    override fun getInitialPageSource(): Single<PaginateData> = Single.just(PaginateData())
}
