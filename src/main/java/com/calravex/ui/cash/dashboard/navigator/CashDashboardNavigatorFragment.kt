/*
 * Fragment that acts as the CashDashboardNavigator view: its presenter reads the user's status and
 * calls one of the navigate methods, each of which hides the loading indicator and opens a child
 * fragment with openFragment. One messageLoadLayout serves as both loading and message view.
 * navigateBack wires that layout's retry button so that a retry asks the presenter to reload.
 */
package com.calravex.ui.cash.dashboard.navigator

import android.os.Bundle
import android.view.View
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashDashboardNavigatorBinding
import com.calravex.ui.cash.dashboard.container.CashDashboardContainerFragment
import com.calravex.ui.cash.dashboard.unenrolled.UnenrolledDashboardFragment
import com.calravex.ui.cash.kychard.KycHardFailFragment
import com.calravex.ui.cash.kycsoft.KycSoftFailFragment
import app.ui.base.LoadingView
import messages.ui.MessageView

class CashDashboardNavigatorFragment : CashMvpFragment<CashDashboardNavigatorPresenter, CashDashboardNavigatorBinding>(CashDashboardNavigatorBinding::inflate), CashDashboardNavigator {

    //region Overrides

    override fun getLoadingView(): LoadingView = (binding as CashDashboardNavigatorBinding).messageLoadLayout

    /**
     * Returns the same layout object as getLoadingView, so loading state and error messages share
     * one view.
     */
    override fun getMessageView(): MessageView = (binding as CashDashboardNavigatorBinding).messageLoadLayout

    override fun createPresenter(): CashDashboardNavigatorPresenter = activityComponent.provideCashDashboardNavigatorPresenter()

    //endregion

    //region Public Methods

    override fun navigateBack() {
        (binding as CashDashboardNavigatorBinding).messageLoadLayout.setOnClickRetryButtonListener(this::onRetryClicked)
    }

    override fun navigateToOffers() {
        getLoadingView().setLoadingVisible(false)
        // The presenter maps FAILED_KYC_HARD to this method, which opens the KYC hard-fail screen.
        openFragment(KycHardFailFragment.create())
    }

    override fun navigateToFunding() {
        getLoadingView().setLoadingVisible(false)
        openFragment(KycSoftFailFragment.create())
    }

    override fun navigateToProfile() {
        getLoadingView().setLoadingVisible(false)
        openFragment(UnenrolledDashboardFragment.create())
    }

    override fun navigateToDisclaimer() {
        getLoadingView().setLoadingVisible(false)
        // Passes on this fragment's own arguments, so the Bundle given to newInstance reaches the
        // container, even when it is null.
        openFragment(CashDashboardContainerFragment.getInstance(arguments))
    }

    //endregion

    //region Listeners

    /**
     * This calls [CashDashboardNavigatorPresenter.reloadScreen] when [messageLoadLayout]'s retry
     * button is clicked.
     *
     * @param view The button that is clicked.
     */
    private fun onRetryClicked(view: View) {
        // The presenter requests a token and then re-runs its status check, which may open a
        // different screen.
        presenter.reloadScreen()
    }

    //endregion

    //region Companion Object

    companion object {

        fun newInstance(args: Bundle?): CashDashboardNavigatorFragment = CashDashboardNavigatorFragment().also { it.arguments = args }

    }

    //endregion

}
