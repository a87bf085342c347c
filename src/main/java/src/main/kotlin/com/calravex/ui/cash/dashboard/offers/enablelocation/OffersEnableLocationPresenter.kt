package com.calravex.ui.cash.dashboard.offers.enablelocation

import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter

class OffersEnableLocationPresenter(
    private val offersInteractor: CashOffersInteractor,
) : BasePresenter<OffersEnableLocationView>() {

    /**
     * Runs on each view state change whatever isVisible says, so any state change while location
     * is already on navigates to offers.
     */
    override fun onViewStateChanged(view: OffersEnableLocationView, isVisible: Boolean, isUserVisible: Boolean) {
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
