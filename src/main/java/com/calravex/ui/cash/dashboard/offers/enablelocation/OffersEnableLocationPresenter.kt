package com.calravex.ui.cash.dashboard.offers.enablelocation

import javax.inject.Inject

import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter

class OffersEnableLocationPresenter @Inject constructor(
    private val offersInteractor: CashOffersInteractor,
) : BasePresenter<OffersEnableLocationView>() {

    /**
     * Runs on each attach whatever the flags say, so any attach while location is already on
     * navigates to offers.
     */
    override fun onAttach(view: OffersEnableLocationView, isFirstAttach: Boolean, isRecreated: Boolean) {
        super.onAttach(view, isFirstAttach, isRecreated)
        //Auto advance if location is already enabled
        if (view.isLocationEnabled) {
            onLocationPermissionGranted()
        }
    }

    fun onClickEnableLocation() {
        executeWhen { view -> view.requestLocationPermission() }
    }

    fun onClickMaybeLaterButton() {
        // Set before navigating, so the flag is already stored when the offers screen opens.
        offersInteractor.pendingMaybeLaterOffers = true
        executeWhen { it.navigateToOffers() }
    }

    fun onLocationPermissionGranted() {
        executeWhen {
            it.navigateToOffers()
        }
    }
}
