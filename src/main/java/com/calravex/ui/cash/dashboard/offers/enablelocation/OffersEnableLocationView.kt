package com.calravex.ui.cash.dashboard.offers.enablelocation

/**
 * Asks for the location permission before the offers are shown.
 */
interface OffersEnableLocationView {
    val isLocationEnabled: Boolean

    fun requestLocationPermission()

    fun navigateToOffers()
}
