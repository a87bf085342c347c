package com.calravex.ui.cash.offers.nearby.map

import javax.inject.Inject

import android.view.View
import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.subscribeSingle

/**
 * Presents nearby offers as a list and as markers on the map.
 * It updates available offers and the map center, when:
 *      1) the map is toggled on (current location) or off (user address).
 *      2) user initiates a search in the currently shown map area.
 */

class NearbyOffersPresenter @Inject constructor(val offersInteractor: CashOffersInteractor) : BasePresenter<NearbyOffersView>() {
    private var isMapVisible = false

    /**
     * On first attach the map state is only recorded, with no fetch. Later calls reload offers
     * only when map visibility has changed, so re-attaching in the same state does not refetch.
     */
    override fun onAttach(view: NearbyOffersView, initial: Boolean, forced: Boolean) {
        when {
            initial -> isMapVisible = view.isMapShown()
            isMapVisible != view.isMapShown() -> {
                isMapVisible = view.isMapShown()
                when {
                    isMapVisible -> onMapToggledOn()
                    !isMapVisible -> onMapToggledOff()
                }
            }
        }
    }

    fun onClickLocationError() {
        executeWhen { it.requestLocationPermission() }
    }

    fun onMapLocationChanged() {
        executeWhen { it.setSearchAreaButtonVisibility(View.VISIBLE) }
    }

    fun onClickOfferTile(offer: PhysicalOfferInfo) {
        executeWhen { it.openOfferDetails(offer) }
    }

    fun onClickSearchThisAreaButton() {
        executeWhen { nearbyOffersView ->
            offersInteractor.getNearbyOffers(nearbyOffersView.currentSearchArea.first!!)
                    .subscribeSingle(this) { offers, view ->
                        view.setSearchAreaButtonVisibility(View.GONE)
                        // The button stays hidden until onMapLocationChanged shows it again.
                        showOffersOn(view, offers)
                    }
        }
    }

    fun onClickShowListViewButton() {
        executeWhen { view ->
            val searchCenter = view.currentSearchArea.first
            if (searchCenter != null) {
                view.navigateToNearbyList(searchCenter)
            }
        }
    }

    fun onMapToggledOff() {
        refreshOffersWithUserAddress()
    }

    fun onMapToggledOn() {
        refreshOffersAtCurrentLocation()
    }

    /**
     * Loads offers for the current toggle state whatever isMapVisible holds, so the first load
     * happens here rather than in onViewChanged.
     */
    fun onMapReady() {
        executeWhen {
            if (it.isMapShown()) {
                onMapToggledOn()
            } else {
                onMapToggledOff()
            }
        }
    }

    /**
     * When marker clicked:
     *  1. Update UI: select the clicked offer & scroll recycler view to it.
     */
    fun onOfferMarkerClicked(position: Int): Boolean {
        return when {
            // Position -1 means no offer. Only then does this return false and leave the view
            // untouched.
            position != -1 -> {
                executeWhen {
                    it.highlightOffer(position)
                    it.scrollToOffer(position)
                }
                true
            }
            else -> false
        }
    }

    /**
     * Selects the offer that became visible when the recycler view is scrolled.
     */
    fun onOffersScrolled(visibleOfferPosition: Int) {
        // Position -1 is ignored, so the current selection is kept.
        if (visibleOfferPosition != -1) {
            executeWhen {
                it.highlightOffer(visibleOfferPosition)
            }
        }
    }

    private fun refreshOffersWithUserAddress() {
        offersInteractor.getNearbyOffersForUserAddress().subscribeSingle(this) { offersAndCenter, view ->
            view.run {
                hideLoading()
                showCurrentLocation(offersAndCenter.first)
                showOffersOn(view, offersAndCenter.second.toList())
            }
        }
    }

    private fun refreshOffersAtCurrentLocation() {
        offersInteractor.getNearbyOffersForCurrentLocation().subscribeSingle(this) { offersAndCenter, view ->
            view.hideLoading()
            view.showCurrentLocation(offersAndCenter.first)
            showOffersOn(view, offersAndCenter.second.toList())
        }
    }


    private fun showOffersOn(view: NearbyOffersView, offers: List<PhysicalOfferInfo>) {
        view.showOffers(offers.toMutableList())
        // The markers get their own copy of the list rather than sharing the instance passed to
        // showOffers.
        view.showOffersOnMap(offers.toMutableList())
        when {
            // A non-empty result always selects the first offer. An empty one hides the list.
            offers.isNotEmpty() -> {
                view.highlightOffer(0)
                view.setListButtonVisibility(View.VISIBLE)
            }
            else -> view.setListButtonVisibility(View.GONE)
        }
    }
}
