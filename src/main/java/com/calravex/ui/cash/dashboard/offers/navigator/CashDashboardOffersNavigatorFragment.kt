/*
 * Hosts the offers screen and carries out the navigation its presenter chooses. The details and
 * application paths both start the offer confirmation flow with request code 200; they differ only
 * in the boolean argument passed. The offers-list path shows the nearby-offers fragment in the
 * container. The error path shows a message with no retry button. Returning with code 200 finishes
 * the activity, and the container's visibility is switched by the loading, pause and resume calls.
 */
package com.calravex.ui.cash.dashboard.offers.navigator

import android.content.Intent
import android.view.View
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashDashboardNavigatorBinding
import com.calravex.sdk.model.CashProfileInfo
import com.calravex.ui.cash.dashboard.offers.carousel.OffersCarouselFragment
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationArgData
import com.calravex.ui.cash.offers.confirmation.OffersConfirmationFlowInfo
import com.calravex.ui.cash.offers.dashboardnearbyoffers.DashboardNearByOffersFragment
import app.cashback.ResourceText
import app.flow.ProfileBundle

/**
 * Main offers fragment, navigates to the offers list or to the offer confirmation flows
 */
class CashDashboardOffersNavigatorFragment :
    CashMvpFragment<CashDashboardOffersNavigatorPresenter, CashDashboardNavigatorBinding>(
        CashDashboardNavigatorBinding::inflate), OffersNavigator {

    companion object {}

    override fun createPresenter(): CashDashboardOffersNavigatorPresenter {
        return activityComponent.provideCashDashboardOffersNavigatorPresenter()
    }

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    private val carouselFragment by lazy { createCarouselFragment() }
    /**
     * Created on first use and then reused on every later navigateToOffersList call.
     */
    private val nearbyOffersFragment by lazy { createNearbyOffersFragment() }

    override fun navigateToOfferDetails(cashProfileInfo: CashProfileInfo) {
        val profileBundle = ProfileBundle.DefaultProfileBundle(
            OffersConfirmationFlowInfo(OffersConfirmationArgData(true)),
            cashProfileInfo
        )
        // Request code 200 is the one that onActivityResult checks before finishing the activity.
        startProfileFlowForResult(200, profileBundle)
    }

    /**
     * The spinner is hidden and retry is turned off before the message appears, so the user sees a
     * plain error with no action.
     */
    override fun navigateToOfferAction(message: ResourceText) {
        binding.messageLoadLayout.setLoadingVisible(false)
        binding.messageLoadLayout.setShowRetryButtonOnMessage(false)
        binding.messageLoadLayout.showMessage(message, true)
    }

    override fun navigateToOffersList() {
        // The container is made visible again here because showLoading and onPause leave it
        // INVISIBLE.
        showFragment(nearbyOffersFragment)
        binding.fragmentContainer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // The container's visibility is not restored here; navigateToOffersList or onResume does
        // that.
        binding.messageLoadLayout.setLoadingVisible(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Exit screen when returning from the offer confirmation flow
        if (requestCode == 200) {
            // This runs whatever the resultCode is; code 201 from the carousel's flow does not
            // match.
            requireActivity().finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // INVISIBLE hides the child fragment but keeps its layout space.
        binding.fragmentContainer.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        binding.fragmentContainer.visibility = View.VISIBLE
    }

    override fun navigateToApplication(cashProfileInfo: CashProfileInfo) {
        val profileBundle = ProfileBundle.DefaultProfileBundle(
            OffersConfirmationFlowInfo(OffersConfirmationArgData(false)),
            cashProfileInfo
        )
        // This uses the same flow and request code as navigateToOfferDetails, but passes false as
        // the argument.
        startProfileFlowForResult(200, profileBundle)
    }

    override fun showLoading() {
        // The child container is hidden while the spinner is shown.
        binding.fragmentContainer.visibility = View.INVISIBLE
        binding.messageLoadLayout.setLoadingVisible(true)
    }

    private fun createCarouselFragment(): OffersCarouselFragment {
        return OffersCarouselFragment.newInstance()
    }

    private fun createNearbyOffersFragment(): DashboardNearByOffersFragment {
        return DashboardNearByOffersFragment.createFragment()
    }
}
