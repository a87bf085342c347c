package com.calravex.ui.cash.offers.nearby.map

import com.calravex.cashbase.data.manager.location.LatLngOrNull
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.google.android.gms.maps.model.LatLng

/**
 * The nearby offers map screen: a list of offers under a map with a marker for each.
 */
interface NearbyOffersView {
    fun showOffers(physicalOfferList: MutableList<PhysicalOfferInfo>)

    fun showOffersOnMap(offerList: MutableList<PhysicalOfferInfo>)

    fun showCurrentLocation(locationLatLng: LatLng)

    fun highlightOffer(offerIndex: Int)

    fun onMapToggledOn()

    fun onMapToggledOff()

    fun showLocationError()

    fun setListButtonVisibility(visibility: Int)

    fun setSearchAreaButtonVisibility(visibility: Int)

    fun scrollToOffer(offerIndex: Int)

    fun navigateToNearbyList(visibleMapLocation: LatLng)

    fun showNearbyTitle()

    fun openOfferDetails(offerInfo: PhysicalOfferInfo)

    /** The centre of the shown map area; null until the map is ready. */
    fun getLocationOrNull(): LatLngOrNull

    /** The area a search covers: the centre of the shown map, null until the map is ready. */
    val currentSearchArea: LatLngOrNull
        get() = getLocationOrNull()

    /** True when the map follows the device location (permission granted), false when it shows the user's address. */
    fun isMapShown(): Boolean

    fun getMessageLoadView(): MessageLoadView

    fun showLoading()

    fun hideLoading()

    fun requestLocationPermission()
}
