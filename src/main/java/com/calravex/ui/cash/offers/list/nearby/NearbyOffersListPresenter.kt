/*
 * Presenter for the nearby list. On attach, it copies the view's location argument into the
 * interactor before the base attach runs, so the location is set before any page is requested.
 * Each page comes from the interactor's nearby request.
 */
package com.calravex.ui.cash.offers.list.nearby

import javax.inject.Inject

import com.calravex.cashbase.data.interactor.CashPaginateOffersInteractor
import response.ApiResponse2 as ApiResult
import com.calravex.ui.cash.offers.list.OffersListPresenter
import paging.data.PaginateData
import io.reactivex.Single

class NearbyOffersListPresenter @Inject constructor(private val paginateOffersInteractor: CashPaginateOffersInteractor): OffersListPresenter<NearbyOffersListView>() {

    override fun onAttach(view: NearbyOffersListView, viewCreated: Boolean, viewChanged: Boolean) {
        paginateOffersInteractor.targetLocation = view.data
        super.onAttach(view, viewCreated, viewChanged)
    }

    override fun fetchPage(page: Int, paginateData: PaginateData): Single<out ApiResult<List<Any>, *>> {
        // The flag is true only for the first page; for example, page 1 passes true and page 2
        // passes false.
        return paginateOffersInteractor.requestNearbyOffersListWithHeader(page, page == firstPage)
    }

    fun onClickMapView() {
        // Runs only inside executeIf's block, which hands over the view that opens the map.
        executeIf { it.openMap() }
    }
}
