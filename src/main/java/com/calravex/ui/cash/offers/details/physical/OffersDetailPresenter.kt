/*
 * Backs the physical offer detail view. Its only action, updateLocation, receives the offer
 * location from the fragment's map tap and passes it to MapsLauncher.openInMaps. onAttach adds
 * nothing beyond the base presenter's behavior.
 */
package com.calravex.ui.cash.offers.details.physical

import analytics.AnalyticsComposer
import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.google.android.gms.maps.model.LatLng
import app.maps.MapsLauncher
import javax.inject.Inject

class OffersDetailPresenter @Inject constructor(private val interactor: CashOffersInteractor,
                            private val analyticsComposer: AnalyticsComposer,
                            private val locationManager: MapsLauncher
): BasePresenter<PhysicalOfferDetailsView>() {

    override fun onAttach(view: PhysicalOfferDetailsView, isFirstAttach: Boolean, isRecreated: Boolean) {
        super.onAttach(view, isFirstAttach, isRecreated)
    }

    fun updateLocation(location: LatLng) {
        locationManager.openInMaps(location)
    }

}
