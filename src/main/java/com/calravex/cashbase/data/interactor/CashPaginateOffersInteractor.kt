/*
 * Loads one page of nearby offers for the location stored in targetLocation and flattens the
 * response into a list for a paginated offers screen. Coordinates or a zip code become the request
 * body along with the page number. The request goes through CashOffersInteractor, and a successful
 * response is mapped to that page's items, with a header marker in front on the first page.
 */
package com.calravex.cashbase.data.interactor

import javax.inject.Inject

import response.ApiResponse2 as ApiResult
import network.error.ErrorResponse2 as ApiError
import com.calravex.cashbase.data.model.offers.slapi.EmpyrOffersRequestBody
import com.calravex.cashbase.util.mapSuccess
import com.calravex.ui.cash.offers.list.OffersListHeader
import com.calravex.ui.cash.offers.list.nearby.NearbyOffersListArgData
import com.calravex.ui.cash.offers.list.nearby.NearbyOffersListLatLngArgData
import com.calravex.ui.cash.offers.list.nearby.NearbyOffersListZipArgData
import io.reactivex.Single

class CashPaginateOffersInteractor @Inject constructor(private val offersInteractor: CashOffersInteractor) {
    /**
     * Must be set before the first request, because reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var targetLocation: NearbyOffersListArgData

    fun requestNearbyOffersListWithHeader(pageNumber: Int, isFirstPage: Boolean): Single<ApiResult<List<Any>, ApiError>> {
        val requestBody = when (val location = targetLocation) {
            is NearbyOffersListLatLngArgData -> {
                val geoLocation = location.location
                EmpyrOffersRequestBody(geoLocation.latitude, geoLocation.longitude, page = pageNumber)
            }
            is NearbyOffersListZipArgData -> EmpyrOffersRequestBody(location.zip, page = pageNumber)
        }
        return offersInteractor.requestEmpyrOffers(requestBody)
            .mapSuccess {
                val result = ArrayList<Any>()
                // Only the first page gets the header, so pages appended later do not repeat it.
                if (isFirstPage) {
                    result.add(OffersListHeader)
                }
                val items = ArrayList<Any>()
                // Each response item can expand into several physical offers, which are added in
                // response order.
                it.items.forEach { item -> items.addAll(item.toPhysicalOffers()) }
                result.addAll(items.toList())
                result
            }
    }
}
