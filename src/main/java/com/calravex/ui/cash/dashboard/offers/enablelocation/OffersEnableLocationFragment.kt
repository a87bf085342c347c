/*
 * Shows a prompt that asks for location access before offers, with one button to grant it and one
 * to skip. Both clicks and the permission result go to the presenter, which calls back
 * navigateToOffers. The presenter also moves on by itself on attach when location is already on.
 * On skip, it first sets the pending maybe-later flag in the offers interactor.
 */
package com.calravex.ui.cash.dashboard.offers.enablelocation

import android.os.Bundle
import android.view.View
import com.calravex.cashbase.view.base.fragment.CashBaseLocationFragment
import com.calravex.ui.cash.dashboard.offers.navigator.CashDashboardOffersNavigatorFragment
import app.binding.OffersEnableLocationBinding
class OffersEnableLocationFragment :
    CashBaseLocationFragment<OffersEnableLocationPresenter, OffersEnableLocationBinding>(
        OffersEnableLocationBinding::inflate
    ), OffersEnableLocationView {

    companion object {
        fun newInstance() = OffersEnableLocationFragment()
    }

    override fun onPermissionDenied() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.enableLocationButton.setOnClickListener(this::onEnableLocationClicked)
        binding.maybeLaterButton.setOnClickListener(this::onMaybeLaterClicked)
    }

    private fun onEnableLocationClicked(v: View) {
        presenter.onClickEnableLocation()
    }

    private fun onMaybeLaterClicked(v: View) {
        presenter.onClickMaybeLaterButton()
    }

    /**
     * The base location class calls this once access is granted, and the presenter then navigates
     * with no further check.
     */
    override fun onLocationPermissionGranted() {
        presenter.onLocationPermissionGranted()
    }

    override fun navigateToOffers() {
        openFragment(CashDashboardOffersNavigatorFragment())
    }

    override fun createPresenter() = activityComponent.provideOffersEnableLocationPresenter()
}
